/*
 * Hosts fragment pages in the qg_main_content container. onCreate shows the first page from
 * PageFactory only on a fresh start, and showFragment swaps in each later page, replacing the one
 * showing.
 */
package com.prirora.qa.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirora.qa.R;
import com.prirora.qa.activity.fragment.PageFactory;
import com.prirora.qa.base.BaseActivity;
import com.prirora.qa.base.BaseFragment;

import bridge.TextLookup;

public class CheckActivity extends BaseActivity {

    private FragmentManager fragmentManager;

    public void showFragment(BaseFragment fragment) {
        String fragmentName = fragment.getClass().getName();
        Log.d(TextLookup.decode("", ""), fragmentName);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.qg_main_content, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // A back-stack entry is added only when a page is already showing, so the first page is
        // not on the stack and back from it leaves the activity instead of emptying the container.
        if (fragmentManager.findFragmentById(R.id.qg_main_content) != null) {
            transaction.addToBackStack(null);
        }
        try {
            // commitAllowingStateLoss permits a commit after onSaveInstanceState without throwing
            // IllegalStateException, at the cost of the transaction possibly being lost on
            // restore; other failures are logged and swallowed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TextLookup.decode("", ""), TextLookup.decode("", ""));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qg_activity_main);

        fragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager restores the previous page itself, so adding the first
        // page again would stack a duplicate.
        if (savedInstanceState == null) {
            BaseFragment fragment = PageFactory.getFirstPage();
            showFragment(fragment);
        }
    }

    public void onPageChanged(BaseFragment fragment) {

    }
}
