/*
 * Runs the SDK's login flow inside one activity. It picks a starting screen, passes user actions
 * from its fragments and dialogs to LoginPresenter3, and turns the presenter's results into the
 * next screen or a call to SdkManager.handleLoginResult. onCreate checks the network and then
 * either runs tryAutoLogin or shows a network dialog; tryAutoLogin opens AutoLoginDialog when
 * saved credentials exist and otherwise shows the login fragment. Successful logins meet in
 * handleLoginState, which branches on the stored login type and then on routeAfterCheck, which may
 * offer guest binding before completeLogin reports state code 1 and finishes.
 */
package com.prirora.qa.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirora.qa.DZQManager;
import com.prirora.qa.R;
import com.prirora.qa.SdkManager;
import com.prirora.qa.autologin.AccountStatusDialog;
import com.prirora.qa.autologin.AutoLoginDialog;
import com.prirora.qa.autologin.ConfirmFragment;
import com.prirora.qa.autologin.GuestBindFragment;
import com.prirora.qa.autologin.LoadingDialog;
import com.prirora.qa.autologin.RegisterPickerFragment;
import com.prirora.qa.autologin.ServerListFragment;
import com.prirora.qa.base.BaseFragment;
import com.prirora.qa.device.ToastHelper;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.login.account.RegisterFragment;
import com.prirora.qa.login.account.ResetPasswordFragment;
import com.prirora.qa.login.account.ResetPasswordSendCodeFragment;
import com.prirora.qa.model.DZQUserHolder;
import com.prirora.qa.model.LoginState;
import com.prirora.qa.model.LoginStateManager;
import com.prirora.qa.mvp.MvpBaseActivity;
import com.prirora.qa.mvp.account.LoginPresenter3;
import com.prirora.qa.text.TextPair;
import com.prirora.qa.thirdlogin.GooglePlaySignInManager;
import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;

/**
 * Implements several callback interfaces so that every fragment and dialog it creates can report
 * back to this one object. It keeps the auto-login dialog and two reusable fragments in fields so
 * that later callbacks can reach them.
 */
public class HWLoginActivity extends MvpBaseActivity<LoginPresenter3> implements LoginPresenter3.LoginView,
        AutoLoginDialog.AutoLoginListener,
        AuthCallback, LoginCallback,
        LoginCallback2,
        LoginActionListener {

    //这里定义Fragment的TAG
    private final String SESSION = StringDecoder.TextLookup.decode("", "");
    /**
     * Like SESSION above, these strings are used as fragment tags in replaceFragment. Screens can
     * share a tag: SESSION is used for the login, code and phone screens, and BIND for both
     * GuestBindFragment and ConfirmFragment.
     */
    private final String EMAIL = StringDecoder.TextLookup.decode("", "");
    private final String PHONE = StringDecoder.TextLookup.decode("", "");
    private final String GUEST = StringDecoder.TextLookup.decode("", "");
    private final String BIND = StringDecoder.TextLookup.decode("", "");
    private final String RESULT = StringDecoder.TextLookup.decode("", "");
    private final String CodeLogin = StringDecoder.TextLookup.decode("", "");
    /**
     * Set only by showAutoLoginDialog and never cleared. Once the dialog has been created, later
     * login callbacks see it as non-null even after it has been dismissed, which is why the
     * dismiss sites also check getDialog().isShowing().
     */
    private AutoLoginDialog autoLoginDialog;

    /**
     * Holds the last ConfirmFragment returned by obtainVerifyFragment; onCodeSent reassigns it
     * before setting the account.
     */
    private ConfirmFragment verifyFragment;

    /**
     * Holds the last ResetPasswordFragment returned by obtainCodeLoginFragment; onCodeSent fills
     * in its email before showing it.
     */
    private ResetPasswordFragment codeLoginFragment;

    /**
     * Defaults to true. onCreate overwrites it from the launching intent before tryAutoLogin reads
     * it; false skips the saved-credentials dialog.
     */
    private boolean autoLogin = true;
    /**
     * 启动 LoginActivity
     *
     * @param activity  activity
     * @param autoLogin 是否检测自动登录
     */

    public static void launch(Activity activity, boolean autoLogin) {
        // The boolean travels as an intent extra. onCreate reads a boolean extra back and treats a
        // missing one as true.
        Intent intent = new Intent(activity, HWLoginActivity.class);
        intent.putExtra(StringDecoder.TextLookup.decode("", ""), autoLogin);
        activity.startActivity(intent);
    }

    /**
     * fragment 替换
     *
     * @param fragment 待替换fragment
     * @param tag      fragment的tag
     */
    public void replaceFragment(Fragment fragment, String tag) {
        // Every screen change goes through here, so each new fragment replaces whatever sits in
        // qg_main_content.
        Log.d(StringDecoder.TextLookup.decode("", ""), fragment.getClass().getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // TRANSIT_FRAGMENT_OPEN only picks the animation; replace removes the current fragment
        // from the container.
        transaction.replace(R.id.qg_main_content, fragment, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // 添加到回退栈，用户实现按回退按钮，回退到前一个Fragment.
        transaction.addToBackStack(null);
        // commitAllowingStateLoss lets this run after the activity's state has been saved, as it
        // can from delayed or posted callbacks. Any other exception is logged and swallowed, so a
        // failed commit leaves the previous screen in place.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.getMessage());
        }
    }


    // 弹出自动登录Dialog
    private void showAutoLoginDialog(String account, String password) {
        // Showing a dialog fragment on a finishing or destroyed activity would fail, so the
        // request is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Keeps the reference so handleLoginState, backToLoginWithError and onStop can later
        // dismiss the dialog or show success on it.
        this.autoLoginDialog = AutoLoginDialog.newInstance(account, password, this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        autoLoginDialog.show(transaction, "");
    }

    private void setBackgroundImage() {
        Resources resources = getResources();
        String packageName = getPackageName();
        // getIdentifier looks up a resource by name at runtime and returns 0 when none is found.
        int resId = resources.getIdentifier(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""), packageName);
        // With no matching resource the layout's own background stays.
        if (resId != 0) {
            findViewById(R.id.ll_bg).setBackgroundResource(resId);
        }

    }

    // 尝试自动登录
    private void tryAutoLogin() {
        // Auto-login needs both the SDK config to allow it and the launch flag to be true; if
        // either fails, control falls through to the login fragment.
        if (!SdkManager.getInstance().getSdkConfig().noAutoLogin() && autoLogin) {
            // 检查本地有无账号密码
            LoginState loginState = LoginStateManager.getInstance().loadState();
            if (loginState != null) {
                // The account comes from getFirstAccount and the password from getLastAccount.
                // Both must be non-empty, so one saved value alone still leads to the login
                // fragment.
                String account = loginState.getFirstAccount();
                String password = loginState.getLastAccount();
                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                    // 有的话弹出自动登录框
                    showAutoLoginDialog(account, password);
                    // Returning here leaves the container empty while the dialog is up;
                    // onAutoLoginCancel later fills it with the login fragment.
                    return;
                }
            }
        }
        // 没有的话直接展示loginFragment
        replaceFragment(obtainLoginFragment(), SESSION);
    }

    // 获取当前界面的 Fragment
    private Fragment currentFragment() {
        // Returns null until the first replaceFragment commit has run.
        return getSupportFragmentManager().findFragmentById(R.id.qg_main_content);
    }

    public RegisterPickerFragment obtainRegisterFragment() {
        // Reuses the fragment already registered under the tag when there is one. The callback is
        // set only on a new instance; a reused one keeps the callback from its creation.
        RegisterPickerFragment registerFragment = (RegisterPickerFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (registerFragment == null) {
            registerFragment = RegisterPickerFragment.newInstance();
            registerFragment.setCallback(this);
        }
        return registerFragment;
    }

    @Override
    public void onAutoLoginCancel() {
        replaceFragment(obtainLoginFragment(), SESSION);
    }

    @Override
    public void onTokenLoginSuccess() {
        // A successful token login goes through the same login-type dispatch as any other login.
        handleLoginState();
    }

    /**
     * Shared success handler for token logins and presenter actions. It reads the user from
     * SessionState and the login type from the stored LoginState.
     */
    private void handleLoginState() {
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        dismissLoadingDelayed();
        SessionState sessionState = SessionState.INSTANCE;
        // A user flagged isTrash skips the login-type dispatch: the auto-login dialog is dismissed
        // and login completes at once.
        if (sessionState.getUserData() != null && sessionState.getUserData().isTrash()) {
            if (autoLoginDialog != null) {
                autoLoginDialog.dismiss();
            }
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
            completeLogin();
            return;
        }
        // The account shown to the user is the username, replaced by the localized guest name for
        // guests. It is also used as the tag of the status dialog.
        LoginState login = LoginStateManager.getInstance().loadState();
        int loginType = login.getLoginType();
        String account = sessionState.getUserData().getUsername();
        if (sessionState.getUserData().isGuest()) {
            account = this.getString(R.string.hw_guest_username);
        }
        // Example: type 14 always calls routeAfterCheck. Types 11, 16 and 17 call showLoginSuccess
        // on the auto-login dialog if one was ever created and stop there, and otherwise call
        // routeAfterCheck. Any other type, such as 12, opens AccountStatusDialog and completes
        // login only when that dialog is dismissed.
        switch (loginType) {
            case 14:
                routeAfterCheck();
                break;
            case 11:
            case 16:
            case 17:
                if (autoLoginDialog != null) {
                    autoLoginDialog.showLoginSuccess();
                    break;
                }
                routeAfterCheck();
                break;
            default:
                dismissLoading();
                AccountStatusDialog accountDialog = AccountStatusDialog.create(loginType, account);
                accountDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        completeLogin();
                    }
                });
                accountDialog.show(getSupportFragmentManager(), account);
                break;
        }
    }

    /**
     * Checked in this order: a logged-in guest completes at once when CD-key login is shown, even
     * if guest binding is also enabled. Otherwise a logged-in guest with guestShowBind is offered
     * binding, and everyone else completes.
     */
    private void routeAfterCheck() {
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        SessionState sessionState = SessionState.INSTANCE;
        if (sessionState.isLoggedIn() && sessionState.getUserData().isGuest() && InitData.Companion.getShowCDKeyLogin()) {
            completeLogin();
            return;
        }
        if (sessionState.isLoggedIn() && sessionState.getUserData().isGuest() && sessionState.getInitData().getProductConfig().getGuestShowBind()) {
            // The bind screen is posted to the main looper 200 ms later, after the current
            // callback has returned. The auto-login dialog is dismissed first so it does not cover
            // the fragment.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (autoLoginDialog != null && autoLoginDialog.getDialog() != null && autoLoginDialog.getDialog().isShowing()) {
                        autoLoginDialog.dismissAllowingStateLoss();
                    }
                    GuestBindFragment fragment = obtainThirdPartyDialog();
                    // When canShow refuses, login completes instead, so this path always ends in
                    // either the bind screen or completeLogin.
                    if (fragment.canShow(HWLoginActivity.this)) {
                        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                        replaceFragment(fragment, BIND);
                    } else {
                        completeLogin();
                    }
                }
            }, 200);

        } else {
            completeLogin();
        }
    }

    /**
     * Dismisses the auto-login dialog only while it is showing, then puts the login fragment back
     * and toasts the message.
     */
    private void backToLoginWithError(String msg) {
        if (autoLoginDialog != null && autoLoginDialog.getDialog() != null && autoLoginDialog.getDialog().isShowing()) {
            autoLoginDialog.dismissAllowingStateLoss();
        }
        replaceFragment(obtainLoginFragment(), SESSION);
        ToastHelper.INSTANCE.showToast(HWLoginActivity.this, msg);
    }

    @Override
    public void onTokenLoginError(@NotNull String msg) {
        backToLoginWithError(msg);
    }

    @Override
    public void onSendCode(String account, int type) {
        // The loading dialog stays until onCodeSent or onSendCodeError dismisses it.
        showLoading(this.getString(R.string.hw_msg_email_code));
        presenter.sendVerifyCode(account, type);
    }

    @Override
    public void onSendCodeError(@NotNull String email, @NotNull int statusCode, @NotNull String msg) {
        dismissLoadingDelayed();
        // Posts a TextPair on the default EventBus so subscribed screens can react to the failure;
        // the toast is only for the user.
        EventBus.getDefault().post(new TextPair(StringDecoder.TextLookup.decode("", ""), msg));
        ToastHelper.INSTANCE.showToast(HWLoginActivity.this, msg);
    }

    @Override
    public void onLoginResult(String email, String password) {
        // Shows progress, then hands the credentials to the presenter; the result comes back
        // through onActionSuccess or onActionError.
        showLoading(this.getString(R.string.hw_msg_login));
        presenter.loginByPassword(email, password);
    }

    @Override
    public void onBindEmail(String email, String password, String code) {
        // This bind callback calls presenter.register with the email, password and code.
        showLoading(this.getString(R.string.qg_msg_committing));
        presenter.register(email, password, code);
    }

    @Override
    public void onRegister(String email, String password, String code, String inviteCode) {
        // This register callback calls presenter.loginWithInviteCode, passing the invite code as
        // the last argument.
        showLoading(this.getString(R.string.hw_msg_auto_reg));
        presenter.loginWithInviteCode(email, password, code, inviteCode);
    }

    @Override
    public void onLoginData(String s, String s1, String s2, String s3, String s4) {
        showLoading(this.getString(R.string.hw_msg_login));
        // Argument order changes here: the fifth parameter s4 goes first, followed by s, s1, s2
        // and s3.
        presenter.loginWithThirdParty(s4, s, s1, s2, s3);
    }

    public BaseFragment obtainCodeFragment() {
        RegisterFragment codeFragment = (RegisterFragment)
                getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (codeFragment == null) {
            codeFragment = RegisterFragment.factory.create();
        }
        // setSendCodeOnStart(true) is applied to both new and reused instances, so this screen
        // requests a code every time it is obtained here.
        codeFragment.setSendCodeOnStart(true);
        return codeFragment;
    }

    /**
     * Unlike the other obtain methods, a new ResetPasswordSendCodeFragment is returned without
     * being kept in a field.
     */
    public BaseFragment obtainPhoneFragment() {
        ResetPasswordSendCodeFragment fragment = (ResetPasswordSendCodeFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (fragment == null) {
            return new ResetPasswordSendCodeFragment();
        }
        return fragment;
    }

    public ConfirmFragment obtainVerifyFragment() {
        // Assigns the field as a side effect, so verifyFragment always points to the fragment last
        // handed out.
        verifyFragment = (ConfirmFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (verifyFragment == null) {
            verifyFragment = new ConfirmFragment();
            verifyFragment.setCallback(this);
        }
        return verifyFragment;
    }

    @Override
    public void onLoginSuccess() {
        // Posting runs routeAfterCheck on the main thread after the current message finishes,
        // whichever thread called this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                routeAfterCheck();
            }
        });
    }

    @Override
    public void onLoginStart() {
        // Always builds a fresh default navigator fragment instead of looking one up by tag.
        BaseLoginFragment fragment = LoginNavigator.INSTANCE.createDefaultNavigator();
        fragment.setListener(this);
        replaceFragment(fragment, SESSION);
    }

    @Override
    public void onLoginCancel() {
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + SessionState.INSTANCE.getInitData().getProductConfig().getGuestShowBind());
        SessionState sessionState = SessionState.INSTANCE;
        // Without guestShowBind this cancel does nothing, and the current screen stays.
        if (sessionState.getInitData().getProductConfig().getGuestShowBind()) {
            replaceFragment(obtainThirdPartyDialog(), BIND);
        }
    }

    @Override
    public void onAutoLogin(String token) {
        // Passes the token to the presenter; the loading dialog is not shown for this path.
        presenter.loginWithToken(token);
    }

    public BaseFragment obtainLoginFragment() {
        // The listener is set only on a new handler; a fragment found by tag keeps its earlier
        // listener.
        BaseLoginFragment fragment = (BaseLoginFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (fragment == null) {
            fragment = LoginNavigator.INSTANCE.createLoginHandler();
            fragment.setListener(this);
        }
        return fragment;
    }

    @Override
    public void onLoginCancelled() {
        // Pops one entry only when more than one is stacked, then finishes and reports state code
        // 2. The other paths here use 1 for completion and 3 for the no-network dialog.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        }
        finish();
        DZQUserHolder userData = new DZQUserHolder();
        userData.setStateCode(2);
        SdkManager.getInstance().handleLoginResult(userData);
    }

    @Override
    public void onError(String msg) {
        ToastHelper.INSTANCE.showToast(HWLoginActivity.this, msg);
    }

    public ResetPasswordFragment obtainCodeLoginFragment() {
        // Like obtainVerifyFragment, this stores the result in its field as well as returning it.
        codeLoginFragment = (ResetPasswordFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (codeLoginFragment == null) {
            codeLoginFragment = new ResetPasswordFragment();
        }
        return codeLoginFragment;
    }

    @Override
    public void onLogout() {
        // Shows the code-sending RegisterFragment under the SESSION tag.
        replaceFragment(obtainCodeFragment(), SESSION);
    }

    /**
     * Final success path for most flows. It optionally starts a silent Google Play sign-in,
     * reports state code 1, then finishes.
     */
    public void completeLogin() {
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        // Silent sign-in is tried only when Play Games login is shown and the session's bind info
        // says Play is bound.
        if (InitData.Companion.getShowPlayGameLogin() && SessionState.INSTANCE.buildBindInfo().isBindPlay()) {
            GooglePlaySignInManager.getInstance(HWLoginActivity.this).trySilentSignIn();
        }
        DZQUserHolder userHolder = new DZQUserHolder();
        userHolder.setStateCode(1);
        SdkManager.getInstance().handleLoginResult(userHolder);
        finish();
    }

    public GuestBindFragment obtainThirdPartyDialog() {
        // The listener is attached only to a new instance; a fragment found by tag keeps its
        // original listener.
        GuestBindFragment fragment = (GuestBindFragment) getSupportFragmentManager().findFragmentByTag(StringDecoder.TextLookup.decode("", ""));
        if (fragment == null) {
            fragment = GuestBindFragment.newInstance();
            fragment.setListener(new GuestBindFragment.GuestBindListener() {
                @Override
                public void onCancel() {
                    completeLogin();
                }

                @Override
                public void onBind() {
                    // With email login shown and isSimReady false, binding continues in the
                    // register picker. Otherwise login is reported with code 1, the user centre is
                    // opened and the activity finishes, the same result as onBindComplete.
                    if (InitData.Companion.getShowEmailLogin() && !DeviceFlags.getInstance().isSimReady) {
                        replaceFragment(obtainRegisterFragment(), RESULT);
                    } else {
                        DZQUserHolder userHolder = new DZQUserHolder();
                        userHolder.setStateCode(1);
                        SdkManager.getInstance().handleLoginResult(userHolder);
                        DZQManager.getInstance().enterUserCenter(HWLoginActivity.this);
                        finish();
                    }
                }

                @Override
                public void onBindComplete() {
                    DZQUserHolder userHolder = new DZQUserHolder();
                    userHolder.setStateCode(1);
                    SdkManager.getInstance().handleLoginResult(userHolder);
                    DZQManager.getInstance().enterUserCenter(HWLoginActivity.this);
                    finish();
                }
            });
        }
        // refreshState runs on both new and reused fragments whenever isSimReady is set.
        if (DeviceFlags.getInstance().isSimReady) {
            fragment.refreshState();
        }
        return fragment;
    }

    @Override
    public void onThirdPartyLoginCancel() {

    }

    @Override
    public void onActionSuccess() {
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        // Presenter actions that succeed use the same dispatch as token logins.
        handleLoginState();
    }

    @Override
    public void onActionError(@NotNull String msg) {
        // The loading dialog goes away, the error is toasted, and a TextPair is posted so
        // listening screens can reset.
        dismissLoadingDelayed();
        Log.w(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + msg);
        ToastHelper.INSTANCE.showToast(HWLoginActivity.this, msg);
        EventBus.getDefault().post(new TextPair(StringDecoder.TextLookup.decode("", "")));
    }

    @Override
    public void onCancel() {
        // Steps back one screen by popping the back stack entry that replaceFragment added.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onGuestLoginClick() {
        showLoading("");
        // Guest login follows the presenter path, and its result comes through onActionSuccess or
        // onActionError.
        presenter.loginAsGuest();
    }

    @Override
    public LoginPresenter3 createPresenter() {
        // The activity passes itself as the presenter's view, so presenter results arrive at the
        // LoginView methods here.
        return new LoginPresenter3(this);
    }

    @Override
    public void onCodeSent(@NotNull String account, @NotNull int type) {
        dismissLoadingDelayed();
        EventBus.getDefault().post(new TextPair(StringDecoder.TextLookup.decode("", "")));
        try {
            if (type == 4) {

                // Example: for type 4 while ResetPasswordFragment is already shown (a resend),
                // only a LoadingDialog is shown and the screen stays.
                if (currentFragment() instanceof ResetPasswordFragment) {
                    LoadingDialog.newInstance().show(
                            getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
                    return;
                }
                dismissLoading();
                LoadingDialog loadingDialog = LoadingDialog.newInstance();
                loadingDialog.setCallback(new LoadingDialog.DialogCallback() {
                    @Override
                    public void onReady() {
                        // Runs once the dialog reports ready. The account captured from the
                        // parameter becomes the reset screen's email, and the fragment is shown
                        // under the CodeLogin tag.
                        codeLoginFragment = obtainCodeLoginFragment();
                        codeLoginFragment.setEmail(account);
                        replaceFragment(codeLoginFragment, CodeLogin);
                    }
                });
                // The success string goes in as the second argument of show, which for a dialog
                // fragment is its tag.
                loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
            } else if (type == 2) {
                // Type 2 mirrors type 4, but uses ConfirmFragment and the BIND tag.
                if (currentFragment() instanceof ConfirmFragment) { // 之前发过一次验证码
                    LoadingDialog.newInstance().show(
                            getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
                    return;
                }

                dismissLoading();
                // 第一次发送
                LoadingDialog loadingDialog = LoadingDialog.newInstance();
                loadingDialog.setCallback(new LoadingDialog.DialogCallback() {

                    @Override
                    public void onReady() {
                        verifyFragment = obtainVerifyFragment();
                        // The account is set on the fragment before it is swapped in, so it is
                        // available when the screen is shown.
                        verifyFragment.setAccount(account);
                        replaceFragment(verifyFragment, BIND);
                    }
                });
                loadingDialog.show(getSupportFragmentManager(), getString(R.string.hw_msg_send_code_successful));
            }
        } catch (Exception e) {
            // A failure while showing dialogs or swapping fragments is printed and toasted rather
            // than thrown.
            e.printStackTrace();
            ToastHelper.INSTANCE.showToast(HWLoginActivity.this, e.getMessage());
        }
    }

    @Override
    public void onResetPassword(String email, String code, String password) {
        showLoading(this.getString(R.string.hw_msg_committing));
        // Shows progress, then asks the presenter to change the password with the email, code and
        // new password.
        presenter.changePassword(email, code, password);
    }

    @Override
    public void onRetry() {
        // Goes back to the phone code-sending screen under the SESSION tag.
        replaceFragment(obtainPhoneFragment(), SESSION);
    }


    //-------生命周期方法

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the fragment in the main container, if any, after the activity's
        // own handling.
        if (currentFragment() != null) {
            currentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setBackgroundImage, because that method looks up ll_bg in
        // it.
        setContentView(R.layout.qg_activity_main);
        setBackgroundImage();

        boolean isConnected = false;
        // The system service is cast to ConnectivityManager. Only an active network that reports
        // isConnected counts as online.
        ConnectivityManager manager = (ConnectivityManager) this.getApplicationContext()
                .getSystemService(StringDecoder.TextLookup.decode("", ""));
        if (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected()) {
            // 表示能连接到网络
            isConnected = true;
        }
        // autoLogin has to be read before tryAutoLogin below, which checks it.
        autoLogin = getIntent().getBooleanExtra(StringDecoder.TextLookup.decode("", ""), true);
        // 如果有网络，检查是否需要显示登录界面
        if (isConnected) {
            tryAutoLogin();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.hw_network_dialog_title));
            builder.setMessage(getString(R.string.hw_network_dialog_message));
            // A null listener means OK only closes the dialog; the dismiss listener then handles
            // every way of closing it.
            builder.setPositiveButton(getString(R.string.hw_network_dialog_ok), null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the offline dialog finishes the activity and reports state code 3
                    // with the network message.
                    finish();
                    DZQUserHolder userData = new DZQUserHolder();
                    userData.setStateCode(3);
                    userData.setMsg(getString(R.string.hw_network_dialog_message));
                    SdkManager.getInstance().handleLoginResult(userData);
                }
            });

            builder.show();
        }

        SessionState sessionState = SessionState.INSTANCE;
        // Each step of the chain is null-checked, and the Boolean is unboxed only once it is known
        // to be non-null.
        if (sessionState.getInitData().getNodes() != null && sessionState.getInitData().getNodes().getShowServerInfo() != null && sessionState.getInitData().getNodes().getShowServerInfo()) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
            // Needs a stored preference as well, which is false when absent. This runs after
            // tryAutoLogin, even when offline, so the server list goes over any screen it just
            // showed.
            if (ServerListFragment.getBooleanPref(this, StringDecoder.TextLookup.decode("", ""), false)) {
                Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                replaceFragment(ServerListFragment.newInstance(), StringDecoder.TextLookup.decode("", ""));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //-------生命周期方法------------


    @Override
    protected void onStop() {
        // Dismisses the auto-login dialog and the loading dialog before super.onStop, so neither
        // is left showing while the activity is stopped.
        if (autoLoginDialog != null && autoLoginDialog.getDialog() != null && autoLoginDialog.getDialog().isShowing()) {
            autoLoginDialog.dismissAllowingStateLoss();
        }
        dismissLoading();
        super.onStop();
    }
}
