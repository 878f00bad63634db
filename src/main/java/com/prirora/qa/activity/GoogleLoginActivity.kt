/*
 * Runs one login attempt for the SDK. On creation it shows a loading indicator and either retries
 * the stored session through the presenter's token login or falls back to Google sign-in through
 * GoogleLoginHelper. The presenter reports back through the RegisterView callbacks. A successful
 * token or third-party login posts a DZQUserHolder with stateCode 1 to SdkManager and then
 * finishes. Google errors, cancellations and third-party login failures go through
 * finishWithState. A failed token login is not reported; it restarts the Google flow instead.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import bridge.StringDecoder
import com.prirora.qa.SdkManager
import com.prirora.qa.login.HWLoginActivity
import com.prirora.qa.model.DZQUserHolder
import com.prirora.qa.model.LoginStateManager
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.mvp.account.RegisterPresenter
import com.prirora.qa.thirdlogin.GoogleLoginHelper
import com.prirora.qa.thirdlogin.NoOpLoginCallback

/**
 * 登陆入口，发送登陆状态
 */
class GoogleLoginActivity : MvpBaseActivity<RegisterPresenter>(), RegisterPresenter.RegisterView {

    /**
     * One helper instance per activity, so the callback registered in startThirdLogin is the one
     * that receives the result forwarded from onActivityResult.
     */
    private val thirdLogin = GoogleLoginHelper()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        // This forwarding is what lets the helper see the sign-in result; without it none of the
        // callbacks set in startThirdLogin would run.
        thirdLogin.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading("")
        val loginState = LoginStateManager.getInstance().loadState()
        if (SdkManager.getInstance().getSdkConfig().noAutoLogin() || loginState == null) {
            startThirdLogin()
        } else {
            val firstAccount = loginState.firstAccount
            val lastAccount = loginState.lastAccount

            // Token login uses only lastAccount, but both saved accounts must be non-empty, or the
            // Google flow starts instead.
            if (TextUtils.isEmpty(firstAccount) || TextUtils.isEmpty(lastAccount)) {
                startThirdLogin()
            } else {
                presenter.loginWithToken(lastAccount)
            }
        }
    }

    /**
     * With isNoLoginView set, this reports stateCode 2 when succ is true and 3 otherwise; if it is
     * not set, it opens HWLoginActivity instead. The activity finishes in both cases.
     */
    private fun finishWithState(message: String, succ: Boolean = false) {

        if (SdkManager.getInstance().getSdkConfig().isNoLoginView) {
            val dzqUserHolder = DZQUserHolder()
            dzqUserHolder.stateCode = if (succ) 2 else 3
            SdkManager.getInstance().handleLoginResult(dzqUserHolder)
        } else {
            HWLoginActivity.launch(this, false)
        }

        finish()
    }

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, GoogleLoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter(this)
    }

    override fun onLoginSuccess() {
        dismissLoading()
        val dzq = DZQUserHolder()
        dzq.stateCode = 1
        SdkManager.getInstance().handleLoginResult(dzq)
        finish()
    }

    override fun onLoginFailed(error: String) {
        dismissLoading()
        finishWithState(error, false)
    }

    override fun onTokenLoginSuccess() {
        dismissLoading()
        val dzq = DZQUserHolder()
        dzq.stateCode = 1
        SdkManager.getInstance().handleLoginResult(dzq)
        finish()
    }

    /**
     * This does not finish the activity; the loading indicator from onCreate stays up while the
     * Google flow takes over.
     */
    override fun onTokenLoginError(error: String) {
        startThirdLogin()
    }

    private fun startThirdLogin() {
        thirdLogin.initialize(this, object : NoOpLoginCallback() {

            override fun onError(errorCode: String, errorMsg: String) {
                super.onError(errorCode, errorMsg)
                finishWithState(errorMsg, false)
            }

            override fun onSuccess(
                accountId: String?,
                token: String?,
                userName: String?,
                email: String?,
                picUrl: String?
            ) {
                super.onSuccess(accountId, token, userName, email, picUrl)
                // The loading indicator is shown again because onActivityResult dismissed it
                // before this callback ran.
                showLoading("")

                presenter.loginWithThirdParty(accountId, token, userName)
            }

            override fun onCancelWithMessage(resultMessage: String) {
                super.onCancelWithMessage(resultMessage)
                // Cancellation passes succ as true, so in no-login-view mode the reported
                // stateCode is 2.
                finishWithState(
                    StringDecoder.decode("", ""),
                    true
                )
            }
        })

        thirdLogin.launchSignInIntent(this)

    }
}
