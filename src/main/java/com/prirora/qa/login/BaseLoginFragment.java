/*
 * Base for login screens: keeps the listener that receives screen actions and the single loading
 * dialog that showProgress opens and dismissProgress closes.
 */
package com.prirora.qa.login;

import android.util.Log;

import com.prirora.qa.autologin.LoadingDialogFragment;
import com.prirora.qa.base.BaseFragment;

import org.jetbrains.annotations.Nullable;

public abstract class BaseLoginFragment extends BaseFragment {
    // 画面操作Listener
    protected LoginActionListener listener = null;
    // Progress Dialog
    protected @Nullable
    LoadingDialogFragment progressDialog;


    public void setListener(LoginActionListener listener) {
        this.listener = listener;
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    /**
     * Overwrites progressDialog without closing a dialog already shown, so pair each call with
     * dismissProgress; forceType becomes the dialog's fragment tag.
     */
    public void showProgress(String forceType) {
        Log.d(getClass().getSimpleName(), Strings.Decrypter.decode("", ""));
        // Show Progress Dialog...
        progressDialog = LoadingDialogFragment.newInstance();
        progressDialog.show(getFragmentManager(), forceType);
    }

}
