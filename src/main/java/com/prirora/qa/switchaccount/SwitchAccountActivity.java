/*
 * Runs the account-switching flow in one activity whose content area shows one fragment at a time,
 * swapped by showFragment, with each swap added to the back stack. Fragments report user actions
 * such as password login, third-party login data, guest login, code requests and password reset
 * through the listener callbacks, which show loading and pass the request to the presenter. The
 * presenter answers through the view callbacks: onSwitchSuccess leads to checkAccountState and
 * then switchAccount, which logs out the old session, logs in with the stored response and
 * finishes. Code-sending results show dialogs and, for type 4, open the reset-password page.
 */
package com.prirora.qa.switchaccount;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import bridge.StringDecoder;

import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.analytics2.SwitchAccountEventReporter;
import com.prirora.qa.autologin.ConfirmFragment;
import com.prirora.qa.autologin.LoadingDialog;
import com.prirora.qa.base.BaseFragment;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.login.BaseLoginFragment;
import com.prirora.qa.login.LoginActionListener;
import com.prirora.qa.login.LoginCallback2;
import com.prirora.qa.login.LoginNavigator;
import com.prirora.qa.login.account.ResetPasswordFragment;
import com.prirora.qa.login.account.ResetPasswordSendCodeFragment;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.model.LoginStateManager;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.switchaccount.ui.SwitchAccountLoginFragment;
import com.prirora.qa.switchaccount.presenter.SwitchAccountPresenter;
import com.prirora.qa.text.TextPair;
import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

public class SwitchAccountActivity extends MvpBaseActivity<SwitchAccountPresenter> implements SwitchAccountPresenter.SwitchAccountView, LoginCallback2, LoginActionListener {

    private final String tagMain = StringDecoder.decode("", "");
    private final String tagSwitch = StringDecoder.decode("", "");
    private final String tagAccount = StringDecoder.decode("", "");
    /**
     * Holds the reset-password fragment last found or created by getAccountFragment; it is
     * reassigned there and in onCodeSent's dialog callback.
     */
    private ResetPasswordFragment accountFragment;

    /**
     * 启动切换账号页面的 Activity
     *
     * @param activity 发起跳转的 Activity
     */
    public static void start(Activity activity) {
        // Plain explicit intent with no extras, because onCreate chooses the first screen itself.
        Intent intent = new Intent(activity, SwitchAccountActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide qg_main_content for fragment transactions and ll_bg for
        // applyBackground.
        setContentView(R.layout.qg_activity_main);
        applyBackground();
        // The switch login fragment is always the first screen shown by onCreate.
        showFragment(getSwitchFragment(), StringDecoder.decode("", ""));
    }

    @Override
    protected void onStop() {
        // Dismisses loading before the activity stops, so an indicator is not left showing when
        // the user comes back.
        dismissLoading();
        super.onStop();
    }

    @Override
    public SwitchAccountPresenter createPresenter() {
        // The presenter is built with this activity, which implements SwitchAccountView and so
        // receives onSwitchSuccess, onCodeSent and the other results.
        return new SwitchAccountPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to whichever fragment is in qg_main_content; this relies on a
        // fragment being there, which onCreate sets up.
        Fragment currentFragment = currentFragment();
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSwitchSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A successful switch is not final yet; checkAccountState decides whether to finish the
        // switch.
        checkAccountState();
    }

    @Override
    public void onSendCodeError(@NotNull String account, @NotNull int type, @NotNull String msg) {
        dismissLoadingDelayed();
        // The error text goes out as a TextPair on EventBus for subscribers, and is also shown as
        // a toast.
        EventBus.getDefault().post(new TextPair(StringDecoder.decode("", ""), msg));
        ToastHelper.INSTANCE.showToast(this, msg);
    }

    @Override
    public void onCodeSent(@NotNull String account, @NotNull int type) {
        dismissLoadingDelayed();
        // This TextPair event is posted for every type; types other than 2 and 4 do nothing more.
        EventBus.getDefault().post(new TextPair(StringDecoder.decode("", "")));
        switch (type) {
            case 2:
                try {

                    LoadingDialog loadingDialog;
                    // Type 2 shows the same success dialog either way; off the confirm screen,
                    // other loading is dismissed first and the dialog's onReady does nothing.
                    if (currentFragment() instanceof ConfirmFragment) {
                        loadingDialog = LoadingDialog.newInstance();
                        loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));

                    } else {
                        dismissLoading();
                        loadingDialog = LoadingDialog.newInstance();
                        loadingDialog.setCallback(new LoadingDialog.DialogCallback() {
                            @Override
                            public void onReady() {

                            }
                        });
                        loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.INSTANCE.showToast(this, e.getMessage());
                }
                break;
            case 4:
                try {
                    // Type 4 opens the reset-password page only if it is not already current; if
                    // it is, as when a code is resent, only the dialog is shown.
                    if (!(currentFragment() instanceof ResetPasswordFragment)) {
                        dismissLoading();
                        final LoadingDialog loadingDialog = LoadingDialog.newInstance();
                        loadingDialog.setCallback(new LoadingDialog.DialogCallback() {
                            @Override
                            public void onReady() {
                                // Navigation waits for the dialog's onReady; the account that
                                // received the code becomes the fragment's email.
                                accountFragment = getAccountFragment();
                                accountFragment.setEmail(account);
                                showFragment(accountFragment, StringDecoder.decode("", ""));
                            }
                        });
                        loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));

                    } else {
                        final LoadingDialog loadingDialog = LoadingDialog.newInstance();
                        loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastHelper.INSTANCE.showToast(this, e.getMessage());
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        ToastHelper.INSTANCE.showToast(this, error);
    }

    @Override
    public void onLoginResult(String account, String password) {
        showLoading(getString(R.string.hw_msg_login));
        // Loading stays up until the presenter reports success or failure, e.g. onLoginFailed
        // dismisses it after a delay.
        presenter.loginWithPassword(account, password);
    }

    @Override
    public void onLoginFailed(@NotNull String msg) {
        dismissLoadingDelayed();
        Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + msg);
        ToastHelper.INSTANCE.showToast(this,msg);
        EventBus.getDefault().post(new TextPair(StringDecoder.decode("", "")));
    }

    @Override
    public void onThirdPartyLoginCancel() {

    }

    @Override
    public void onLoginData(String uid, String account, String queryKey, String token, String userName) {
        showLoading(getString(R.string.hw_msg_login));
        // The presenter takes userName first, so the order here differs from the callback's
        // parameter order.
        presenter.bindAccount(userName, uid, account, queryKey, token);
    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onResetPassword(String email, String code, String password) {
        showLoading(getString(R.string.hw_msg_committing));
        presenter.resetPassword(email, code, password);
    }

    @Override
    public void onLoginCancelled() {

        // Pops one screen only when more than one entry is on the back stack, but the cancel is
        // reported and the activity finishes in every case.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1)
            getSupportFragmentManager().popBackStack();

        SwitchAccountEventReporter.instance.reportSwitchCancel();
        finish();

    }

    private Fragment currentFragment() {

        // Returns the fragment now in the content container, or null if none has been committed.
        return getSupportFragmentManager().findFragmentById(R.id.qg_main_content);
    }

    /**
     * 设置主页面背景
     */
    private void applyBackground() {

        Resources res = getResources();

        // Looks up a drawable by name at runtime; getIdentifier returns 0 when none exists, and
        // then the layout's own background stays.
        int mainBg = res.getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), getPackageName());

        if (mainBg != 0) {

            findViewById(R.id.ll_bg).setBackgroundResource(mainBg);
        }

    }

    public BaseFragment getLoginFragment() {

        // Reuses the fragment registered under this tag if present, otherwise creates one; nothing
        // else is set on it here.
        ResetPasswordSendCodeFragment resetPasswordSendCodeFragment = (ResetPasswordSendCodeFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("", ""));

        if (resetPasswordSendCodeFragment == null) {

            resetPasswordSendCodeFragment = new ResetPasswordSendCodeFragment();

        }

        return resetPasswordSendCodeFragment;
    }

    public BaseFragment getSwitchFragment() {

        // Only a newly created fragment gets this activity as listener; a fragment found by tag is
        // returned as it is.
        BaseLoginFragment baseLoginFragment = (BaseLoginFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("", ""));

        if (baseLoginFragment == null) {

            baseLoginFragment = new SwitchAccountLoginFragment();
            baseLoginFragment.setListener(this);
        }

        return baseLoginFragment;
    }

    public ResetPasswordFragment getAccountFragment() {

        accountFragment = (ResetPasswordFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("", ""));

        if (accountFragment == null) {
            accountFragment = new ResetPasswordFragment();
        }

        return accountFragment;
    }

    /**
     * Fragment转场统一
     */
    public void showFragment(Fragment f, String tag) {

        String className = f.getClass().getName();
        Log.d(StringDecoder.decode("", ""), className);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 设置转场动画
        transaction.replace(R.id.qg_main_content, f, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        // Adding each swap to the back stack lets onCancel and onLoginCancelled return to the
        // previous screen with popBackStack.
        transaction.addToBackStack(null);

        try {

            // commitAllowingStateLoss lets navigation run after state is saved, e.g. from a dialog
            // callback while paused; exceptions are only logged, so a failed commit leaves the
            // current screen in place.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }

    @Override
    public void onRetry() {
        // Retry goes to the send-code screen of the password reset flow.
        showFragment(getLoginFragment(), StringDecoder.decode("", ""));
    }

    @Override
    public void onCancel() {
        // Cancel goes back one screen without finishing the activity.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onLoginStart() {

        // The default login fragment comes from LoginNavigator; setting the listener routes its
        // results back to this activity.
        BaseLoginFragment loginNavigator = LoginNavigator.INSTANCE.createDefaultNavigator();

        loginNavigator.setListener(this);
        showFragment(loginNavigator, StringDecoder.decode("", ""));
    }

    @Override
    public void onGuestLoginClick() {
        // Guest login shows loading with an empty message.
        showLoading("");
        presenter.loginAsGuest();
    }

    public void switchAccount() {

        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // If the session user's uid matches the presenter's current uid, that account is already
        // logged in: toast, event, cleared response data and a failure report, and the activity
        // stays open.
        if (SessionState.instance.getUserData() != null && presenter.getCurrentUid().equals(SessionState.instance.getUserData().getUid())) {

            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            showToast(R.string.hw_user_has_logged);

            EventBus.getDefault().post(new TextPair(StringDecoder.decode("", "")));
            presenter.setResponseData(null);

            SwitchAccountEventReporter.instance.reportSwitchFailed(StringDecoder.decode("", ""));

        } else {

            // 切换成功后，先退出老账号，
            SdkManager.getInstance().logout(SdkManager.getInstance().getActivity());

            // Runs after logout, so the old session is cleared before logging in with the stored
            // response.
            presenter.loginWithResponse();

            SwitchAccountEventReporter.instance.reportSwitchSuccess();

            // 发送切换登录成功
            DZQUserHolder holder = new DZQUserHolder();
            holder.setStateCode(1);

            // The SDK gets the login result after the new login has started and before the
            // activity finishes.
            SdkManager.getInstance().handleLoginResult(holder);

            finish();
        }
    }

    @Override
    public void onSendCode(String account, int type) {
        showLoading(getString(R.string.hw_msg_email_code));
        presenter.sendVerifyCode(account, type);
    }

    /**
     * 检查当前账号是否被禁用或回收等异常状态
     */
    private void checkAccountState() {


        // Steps run in order: delayed loading dismissal, trashed-account check, login-type check,
        // then switchAccount.
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // 隐藏正在加载中界面
        dismissLoadingDelayed();

        // 当前账号如果处于异常状态，只提示，不再继续切换
        if (SessionState.instance.getUserData() != null && SessionState.instance.getUserData().isTrash()) {

            // A trashed account stops the switch here with only a toast; the activity stays open.
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            showToast(StringDecoder.decode("", ""));

            return;
        }

        // For login types 11, 14, 16 and 17 loading is left to the delayed dismissal; for any
        // other type, e.g. 1, dismissLoading runs at once.
        int loginType = LoginStateManager.getInstance().loadState().getLoginType();
        if (SessionState.instance.getUserData() != null) {
            SessionState.instance.getUserData().getUsername();
            if (SessionState.instance.getUserData().isGuest()) {
                getString(R.string.hw_guest_username);
            }
        }

        if (loginType != 11 && loginType != 14 && loginType != 16 && loginType != 17) {

            dismissLoading();
        }

        // Reached for every account that is not trashed, whatever its login type.
        switchAccount();
    }
}
