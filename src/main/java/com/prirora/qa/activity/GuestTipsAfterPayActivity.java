/*
 * Runs a guest account binding flow as a single activity that swaps fragments into one container.
 * It starts on GuestBindFragment; choosing to bind moves to RegisterPickerFragment, and once a
 * verification code is sent a dialog leads to ConfirmFragment with the account filled in.
 * Registration and code sending go through LoginPresenter3, whose view callbacks close the loading
 * dialog, show toasts and finish on success. currentFragment tracks the last fragment shown, so
 * the back key and activity results can be forwarded to it. Each fragment is created lazily once
 * and reused.
 */
package com.prirora.qa.activity;

import bridge.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirora.qa.autologin.GuestBindFragment;
import com.prirora.qa.autologin.ConfirmFragment;
import com.prirora.qa.autologin.LoadingDialog;
import com.prirora.qa.autologin.RegisterPickerFragment;
import com.prirora.qa.DZQManager;
import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.base.BaseFragment;
import com.prirora.qa.text.TextPair;
import com.prirora.qa.login.AuthCallback;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.LoginPresenter3;
import com.prirora.qa.device.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class GuestTipsAfterPayActivity extends MvpBaseActivity<LoginPresenter3> implements LoginPresenter3.LoginView {
    private BaseFragment currentFragment;
    private GuestBindFragment accountFragment;
    private RegisterPickerFragment loginFragment;
    private ConfirmFragment emailFragment;

    /**
     * A new callback object is made for each fragment, but every one routes to the same presenter.
     * A login cancel always returns to the account fragment.
     */
    private AuthCallback createLoginCallback() {
        return new AuthCallback() {
            @Override
            public void onLoginCancel() {
                showFragment(getAccountFragment());
            }

            @Override
            public void onBindEmail(String email, String password, String code) {
                // This loading dialog is closed by onActionError, by onStop, or when the activity
                // finishes on success.
                showLoading(getString(R.string.qg_msg_committing));
                presenter.register(email, password, code);
            }

            @Override
            public void onSendCode(String account, int type) {
                showLoading(getString(R.string.hw_msg_email_code));
                presenter.sendVerifyCode(account, type);
            }
        };
    }

    public static void launch(Activity context) {
        Intent intent = new Intent(context, GuestTipsAfterPayActivity.class);
        context.startActivity(intent);
    }

    /**
     * currentFragment is set before the commit, so it changes even if the commit throws. Every
     * call adds a back-stack entry, including the first one from onCreate. commitAllowingStateLoss
     * avoids the exception thrown when committing after state is saved; any other failure is only
     * logged.
     */
    private void showFragment(BaseFragment fragment) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + fragment.getClass().getName());
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.qg_main_content, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        transaction.addToBackStack(null);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qg_activity_main);
        resetState();

        showFragment(getAccountFragment());
    }

    private void resetState() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            // Results are forwarded by hand to the fragment currently recorded, not to any other
            // fragment.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment gets the back key first and may consume it.
            if (currentFragment != null && currentFragment.handleBackPressed()) {
                return true;
            }
            // A count of 1 means only the initial fragment from onCreate is on the stack, so the
            // activity finishes instead of popping to an empty container. With more entries, the
            // default handling pops one.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                currentFragment = null;
                Log.d(GuestTipsAfterPayActivity.class.getName(), StringDecoder.decode("", ""));
                finish();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the same instance on every call after the first.
     */
    public BaseFragment getAccountFragment() {
        if (accountFragment == null) {
            accountFragment = GuestBindFragment.newInstance();
            accountFragment.setListener(new GuestBindFragment.GuestBindListener() {
                @Override
                public void onBindComplete() {
                    // On bind completion it hands the SDK a user holder with state code 1, opens
                    // the user center and closes this activity, in that order.
                    DZQUserHolder userHolder = new DZQUserHolder();
                    userHolder.setStateCode(1);
                    SdkManager.getInstance().handleLoginResult(userHolder);
                    DZQManager.getInstance().enterUserCenter(GuestTipsAfterPayActivity.this);
                    finish();
                }

                @Override
                public void onBind() {
                    showFragment(getLoginFragment());
                }

                @Override
                public void onCancel() {
                    currentFragment = null;
                    GuestTipsAfterPayActivity.this.finish();
                }
            });
        }
        return accountFragment;
    }

    /**
     * Lazily created and cached; its callback is built once, when the instance is first made.
     */
    public RegisterPickerFragment getLoginFragment() {
        if (loginFragment == null) {
            loginFragment = RegisterPickerFragment.newInstance();
            loginFragment.setCallback(createLoginCallback());
        }

        return loginFragment;
    }

    public ConfirmFragment getEmailFragment() {
        if (emailFragment == null) {
            emailFragment = new ConfirmFragment();
            emailFragment.setCallback(createLoginCallback());
        }
        return emailFragment;
    }

    @Override
    protected void onStop() {
        // Closes any loading dialog so it is not left over when the activity is no longer visible.
        dismissLoading();
        super.onStop();
    }

    @Override
    public LoginPresenter3 createPresenter() {
        return new LoginPresenter3(this);
    }

    @Override
    public void onTokenLoginSuccess() {

    }

    @Override
    public void onCodeSent(@NotNull String account, @NotNull int type) {
        dismissLoadingDelayed();
        try {
            // When already on ConfirmFragment, as on a resend, only a confirmation dialog is
            // shown. Otherwise the dialog's confirm action moves to ConfirmFragment with the
            // account that received the code.
            if (currentFragment instanceof ConfirmFragment) {
                LoadingDialog.newInstance().show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
            } else {
                dismissLoading();
                LoadingDialog dialog = LoadingDialog.newInstance();
                dialog.setCallback(new LoadingDialog.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        emailFragment = getEmailFragment();
                        emailFragment.setAccount(account);
                        showFragment(emailFragment);
                    }
                });
                dialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
            }
        } catch (Exception e) {
            // Failures while showing the dialog or switching fragments are reported as a toast
            // instead of crashing.
            ToastHelper.INSTANCE.showToast(this, e.getMessage());
        }
    }

    @Override
    public void onTokenLoginError(@NotNull String msg) {

    }

    @Override
    public void onActionSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        ToastHelper.INSTANCE.showToast(this, getString(R.string.sdk_bind_success));
        finish();
    }

    @Override
    public void onActionError(@NotNull String msg) {
        dismissLoadingDelayed();
        Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
        ToastHelper.INSTANCE.showToast(this, msg);
        // Posts an event on the default EventBus so that subscribers elsewhere can react to the
        // failure.
        EventBus.getDefault().post(new TextPair(StringDecoder.decode("", "")));
    }

    @Override
    public void onSendCodeError(@NotNull String account, @NotNull int type, @NotNull String msg) {
        // Only closes the loading dialog and shows the message; the user stays on the current
        // fragment.
        dismissLoadingDelayed();
        ToastHelper.INSTANCE.showToast(this, msg);
    }
}
