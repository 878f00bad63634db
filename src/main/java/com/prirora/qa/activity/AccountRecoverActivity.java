/*
 * Shows a prompt asking the user to recover their account. The OK button shows a loading indicator
 * and asks UserInfoPresenter to load user info; the presenter answers through showUserInfo on
 * success or showUserError on failure. Success, failure and the cancel button all close the screen
 * and report login finished to the SDK callback holder with state code 3. Success and cancel also
 * clear SessionState, while the error path leaves it as is.
 */
package com.prirora.qa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.UserInfoPresenter;

import org.jetbrains.annotations.NotNull;

import bridge.TextLookup;

public class AccountRecoverActivity extends MvpBaseActivity<UserInfoPresenter> implements UserInfoPresenter.UserView {

    /**
     * Tag shared by every Log.d call in this activity.
     */
    public String tag = TextLookup.decode("", "");

    @Override
    public void showUserError(@NotNull String error) {
        dismissLoading();
        Log.d(tag, TextLookup.decode("", "") + error);
        finish();
        // finish() only schedules the close and does not return early, so the SDK callback still
        // runs after it.
        finishWithLoginState();
    }

    @Override
    public void showUserInfo() {
        dismissLoading();
        // Session state is cleared before the toast and close, so it is already reset when the SDK
        // callback fires.
        SessionState.INSTANCE.clear();
        ToastHelper.INSTANCE.showToast(this, getString(R.string.hw_account_recover_success_content));
        finish();
        finishWithLoginState();
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(tag, TextLookup.decode("", ""));
        setContentView(R.layout.qg_activity_cancel_trashed);
        setupButtons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 屏蔽返回按钮，用户必须选择确定或取消
     */
    @Override
    public void onBackPressed() {
    }

    private void setupButtons() {
        Log.d(tag, TextLookup.decode("", ""));
        View btnOk = findViewById(R.id.hw_btn_notice_trashed_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(tag, TextLookup.decode("", ""));
                showLoading("");
                // loadUserInfo replies through showUserInfo or showUserError, and both of them
                // dismiss the loading indicator shown just above.
                presenter.loadUserInfo();
            }
        });

        View btnCancel = findViewById(R.id.hw_btn_notice_trashed_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionState.INSTANCE.clear();
                finish();
                finishWithLoginState();
            }
        });
    }

    /**
     * Builds a new holder on each call with nothing set but the state code, and passes null as the
     * first callback argument.
     */
    private void finishWithLoginState() {
        DZQUserHolder userHolder = new DZQUserHolder();
        // Every exit path in this activity calls this method, so the SDK always receives code 3
        // whatever the outcome.
        userHolder.setStateCode(3);
        SdkManager.getInstance().getCallbackHolder().onLoginFinished(null, userHolder);
    }
}
