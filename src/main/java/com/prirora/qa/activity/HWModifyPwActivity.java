/*
 * Runs a screen for changing the account password from an old password to a new one. Both fields
 * share the same input filters, and each has an eye icon that shows or hides its text. Submit
 * checks both values locally, shows a loading indicator and passes the pair to the presenter's
 * changePassword. The presenter answers through onPasswordChanged or onChangePasswordError, and
 * both of those dismiss the loading indicator. On success a dialog is shown, and confirming it
 * closes the screen and logs the user out through SdkManager.
 */
package com.prirora.qa.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirora.qa.SdkManager;
import com.prirora.qa.autologin.LoadingDialog;
import com.prirora.qa.device.RegexChecker;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.email.ui.CharacterFilters;
import com.prirora.qa.R;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.LoginPresenter2;

import org.jetbrains.annotations.NotNull;

public class HWModifyPwActivity extends MvpBaseActivity<LoginPresenter2>
        implements LoginPresenter2.LoginView {
    /**
     * View references are looked up in init, so they are only usable after onCreate has set the
     * content view.
     */
    private EditText newPwEdit = null, oldPwEdit = null;
    private TextView submitButton = null;
    private ImageView eyeNewIcon = null, eyeOldIcon = null;

    private void init() {
        newPwEdit = findViewById(R.id.et_new_pw);
        oldPwEdit = findViewById(R.id.et_old_pw);

        submitButton = findViewById(R.id.bt_submit);

        eyeNewIcon = findViewById(R.id.iv_password_eye_new);
        eyeNewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Identity check against the shared singleton: any other transformation, including
                // the password one set below, counts as hidden, so a tap from that state reveals
                // the text.
                if (newPwEdit.getTransformationMethod() != HideReturnsTransformationMethod.getInstance()) {
                    newPwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the caret back to the end of the existing text after the
                    // transformation is swapped, so typing continues where it left off.
                    newPwEdit.setSelection(newPwEdit.getText().length());

                    eyeNewIcon.setImageResource(R.drawable.hw_eye_open);
                } else {
                    newPwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPwEdit.setSelection(newPwEdit.getText().length());

                    eyeNewIcon.setImageResource(R.drawable.hw_eye_close);
                }
            }
        });

        eyeOldIcon = findViewById(R.id.iv_password_eye_old);
        eyeOldIcon.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as for the new-password field, applied to the old-password field and
                // its own icon.
                if (oldPwEdit.getTransformationMethod() != HideReturnsTransformationMethod.getInstance()) {
                    oldPwEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    oldPwEdit.setSelection(oldPwEdit.getText().length());

                    eyeOldIcon.setImageResource(R.drawable.hw_eye_open);
                } else {
                    oldPwEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    oldPwEdit.setSelection(oldPwEdit.getText().length());

                    eyeOldIcon.setImageResource(R.drawable.hw_eye_close);
                }
            }
        });

        submitButton.setClickable(false);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is read at tap time, after the character filter and the 20-character limit
                // have already been applied.
                String newPw = newPwEdit.getText().toString();
                String oldPw = oldPwEdit.getText().toString();

                RegexChecker checker = RegexChecker.INSTANCE;
                // Both passwords must match the same pattern, and either failure gives one shared
                // toast. This check runs before the equality check, so the equality message is
                // only seen when both values are valid.
                if (!checker.matchesPatternTwo(oldPw) || !checker.matchesPatternTwo(newPw)) {
                    ToastHelper.INSTANCE.showToast(HWModifyPwActivity.this,R.string.hw_error_password_invalid);
                    return;
                }

                // Example: old "abc12345" and new "abc12345" both pass the pattern, but they are
                // equal, so a toast is shown and no request is sent.
                if (newPw.equals(oldPw)) {
                    ToastHelper.INSTANCE.showToast(HWModifyPwActivity.this,R.string.hw_changePassword_can_not_equal);
                    return;
                }

                // The loading indicator opened here stays up until one of the two presenter
                // callbacks dismisses it.
                showLoading("");
                presenter.changePassword(oldPw, newPw);
            }
        });

        // setFilters replaces any filters set from the layout. Input goes through the character
        // filter first and is then cut to 20 characters, so pasting 25 allowed characters keeps
        // the first 20.
        newPwEdit.setFilters(new InputFilter[]{CharacterFilters.createInputFilter(),
                new InputFilter.LengthFilter(20)});
        oldPwEdit.setFilters(new InputFilter[]{CharacterFilters.createInputFilter(),
                new InputFilter.LengthFilter(20)});
        findViewById(R.id.ib_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onPasswordChanged() {
        // Closes the loading indicator from submit before the result dialog appears.
        dismissLoading();
        LoadingDialog loadingDialog = LoadingDialog.newInstance();
        // The screen is finished and logout runs only when the user confirms the dialog, not when
        // the dialog is shown.
        loadingDialog.setCallback(new LoadingDialog.DialogCallback() {
            @Override
            public void onConfirm() {
                HWModifyPwActivity.this.finish();
                SdkManager.getInstance().logout(HWModifyPwActivity.this);
            }
        });
        // The dialog text is two string resources joined with a single space.
        loadingDialog.show(getSupportFragmentManager(),
                getString(R.string.qg_str_modify_password) + " " +
                        getString(R.string.qg_str_success));
    }

    @Override
    public void onChangePasswordError(@NotNull String msg) {
        dismissLoading();
        // Shows the presenter's message as given, with no mapping to local strings.
        ToastHelper.INSTANCE.showToast(this, msg);
    }

    @Override
    public LoginPresenter2 createPresenter() {
        // Passes this activity as the view, so the presenter's results come back to the two
        // callbacks above.
        return new LoginPresenter2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init, because init looks up every view by id.
        setContentView(R.layout.hw_activity_changepassword);
        init();
    }
}
