/*
 * Lets the user bind an email address and password to the account. LoginFormView2 wraps the
 * layout's email, code and password fields, and the send-code and submit actions go to
 * LoginPresenter, which replies through the LoginView callbacks here. A code can be requested from
 * the send button or from the keyboard's "next" action on the email field. A successful bind
 * toasts and finishes with OK. A failed bind first notifies BindFailedHolder's listener if one is
 * set, then shows the error.
 */
package com.prirora.qa.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.prirora.qa.R;
import com.prirora.qa.autologin.LoadingDialog;
import com.prirora.qa.base.ClickListenerWrapper;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.email.ui.LoginFormView2;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.LoginPresenter;
import com.prirora.qa.network.ApiException;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import bridge.TextLookup;

public class BindEmailActivity extends MvpBaseActivity<LoginPresenter> implements
        LoginPresenter.LoginView,
        TextView.OnEditorActionListener {

    /**
     * Created in init from onCreate; the presenter callbacks use it, so it must exist before any
     * request is sent.
     */
    private LoginFormView2 emailForm;

    @Override
    public void showBindError(@NotNull ApiException e) {
        dismissLoading();
        try {
            // The listener is told about every bind failure before the dialog or toast, whatever
            // the error code.
            if (BindFailedHolder.INSTANCE.getBindListener() != null) {
                BindFailedHolder.INSTANCE.getBindListener().onFailed(e.getErrorMessage());
            }

            // Code 40045 gets a modal dialog with a single OK button; every other code shows the
            // server's message as a toast.
            if (e.getCode() == 40045) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BindEmailActivity.this);
                builder.setTitle(R.string.hw_dialog_warm);
                builder.setMessage(R.string.hw_accountCenter_email_band);
                builder.setPositiveButton(R.string.hw_network_dialog_ok, null);
                AlertDialog dialog = builder.create();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dialog.show();
            } else {
                ToastHelper.INSTANCE.showToast(this, e.getErrorMessage());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void showBindSuccess(@NotNull JSONObject data) {
        dismissLoading();
        ToastHelper.INSTANCE.showToast(this, getString(R.string.sdk_bind_success));

        try {
            SessionState.INSTANCE.setNotifyEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            finishWithOK();
        }
    }

    @Override
    public void showCodeSent() {

        dismissLoading();
        // Starts the form's countdown with 60, which begins only once the presenter confirms the
        // code was sent.
        emailForm.startCountdown(60);
        LoadingDialog loadingDialog = LoadingDialog.newInstance();
        loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void showCodeError(@NotNull String error) {
        dismissLoading();
        try {
            ToastHelper.INSTANCE.showToast(this, error);
            // Resets the send button so the user can ask for a code again after a failure.
            emailForm.resetSendButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_activity_bind_email);
        init();
    }

    private void init() {
        emailForm = new LoginFormView2(this, getWindow().getDecorView());
        emailForm.setSubmitListener(new ClickListenerWrapper(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailForm.getEmail();
                // Each empty field makes the submit return quietly, with no loading indicator,
                // request or message.
                if (TextUtils.isEmpty(email)) return;

                String code = emailForm.getCode();
                if (TextUtils.isEmpty(code)) return;

                String pwd = emailForm.getPassword();
                if (TextUtils.isEmpty(pwd)) return;

                showLoading(getString(R.string.qg_msg_committing));
                presenter.bindEmail(email, code, pwd);
            }
        }));
        emailForm.setSendCodeListener(new ClickListenerWrapper(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendVerificationCode();
            }
        }));

        findViewById(R.id.ib_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button closes with a fail result without contacting the presenter.
                finishWithFail();
            }
        });

        emailForm.getEtEmail().setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));
            // Only the NEXT action on the email field sends a code; NEXT on other fields is only
            // logged.
            if (v.getId() == R.id.et_email) {
                sendVerificationCode();
            }
        }

        // Returning true for every action marks it handled, so the keyboard's default handling,
        // such as moving focus, does not run.
        return true;
    }

    private void sendVerificationCode() {
        String emailText = emailForm.getEmail();
        // An empty email stops the request before the loading indicator appears; showCodeSent or
        // showCodeError dismisses it otherwise.
        if (TextUtils.isEmpty(emailText)) return;
        showLoading("");
        presenter.sendVerifyCode(emailText, 2);
    }
}
