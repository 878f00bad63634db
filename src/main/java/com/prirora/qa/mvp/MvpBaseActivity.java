/*
 * Ties a presenter to the activity's lifecycle: it is created in onCreate after the base setup and
 * its view is detached in onDestroy.
 */
package com.prirora.qa.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.prirora.qa.base.BaseActivity;

public abstract class MvpBaseActivity<P extends BasePresenter> extends BaseActivity {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // presenter stays null until this point, so subclasses must not use it earlier.
        presenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Covers a createPresenter that returned null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
