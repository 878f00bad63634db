/*
 * Runs TikTok-based sign-in for the SDK, first trying a silent token login when saved state allows
 * it. onCreate shows a loading indicator and then does one of two things: it asks LoginPresenter
 * to log in with the stored last account, or it starts TikTokLoginHelper. The helper's answer
 * comes back through onActivityResult and is forwarded to the presenter as a third-party login.
 * Presenter success callbacks report state code 1 to SdkManager and close the activity. Cancel and
 * failure go through finishWithResult.
 */
package com.prirora.qa.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import bridge.StringDecoder
import com.prirora.qa.SdkManager
import com.prirora.qa.login.HWLoginActivity
import com.prirora.qa.login.presenter.LoginPresenter
import com.prirora.qa.model.DZQUserHolder
import com.prirora.qa.model.LoginStateManager
import com.prirora.qa.mvp.MvpBaseActivity
import com.sdk.TikTokLoginHelper

class TTLoginActivity : MvpBaseActivity<LoginPresenter>(), LoginPresenter.LoginView {
    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TTLoginActivity::class.java))
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        showLoading("")
        val loginState = LoginStateManager.getInstance().loadState()
        // Auto-login is skipped when the config disables it or when no state was saved. Both
        // account fields must also be non-empty; otherwise control falls through to the TikTok
        // login.
        if (!SdkManager.getInstance().sdkConfig.noAutoLogin() && loginState != null) {
            val firstAccount = loginState.firstAccount
            val lastAccount = loginState.lastAccount
            if (!TextUtils.isEmpty(firstAccount) && !TextUtils.isEmpty(lastAccount)) {
                presenter.loginWithToken(lastAccount)
                // Returning here keeps the TikTok login from also starting while the token request
                // is pending.
                return
            }
        }
        TikTokLoginHelper.startLogin(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        // Results with any other request code are ignored, although the loading indicator has
        // already been dismissed.
        if (requestCode == 20240118) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val code = data?.getStringExtra(StringDecoder.decryptString("", ""))
                    val userid = data?.getStringExtra(StringDecoder.decryptString("", ""))
                    Log.d(StringDecoder.decryptString("", ""), StringDecoder.decryptString("", ""))
                    showLoading("")
                    presenter.loginWithThirdParty(StringDecoder.decryptString("", ""), StringDecoder.decryptString("", ""), "", code, userid)
                }
                Activity.RESULT_CANCELED -> finishWithResult(StringDecoder.decryptString("", ""), true)
                else -> finishWithResult(data?.getStringExtra(StringDecoder.decryptString("", ""))
                        ?: "", false)
            }
        }
    }

    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun onTokenLoginSuccess() {
        dismissLoading()
        val userHolder = DZQUserHolder()
        userHolder.stateCode = 1
        SdkManager.getInstance().handleLoginResult(userHolder)
        finish()
    }

    /**
     * A failed token login falls back to the interactive TikTok login instead of ending the
     * activity.
     */
    override fun onTokenLoginError(message: String) {
        TikTokLoginHelper.startLogin(this)
    }

    override fun onLoginSuccess() {
        dismissLoading()
        val userHolder = DZQUserHolder()
        userHolder.stateCode = 1
        SdkManager.getInstance().handleLoginResult(userHolder)
        finish()
    }

    override fun onLoginFailed(message: String) {
        dismissLoading()
        finishWithResult(message, false)
    }

    /**
     * When isNoLoginView is set, the outcome goes to SdkManager as state 2 for a cancel or 3 for a
     * failure. Otherwise the built-in login screen is opened. Both branches then close this
     * activity.
     */
    private fun finishWithResult(message: String, isCancelled: Boolean) {
        if (SdkManager.getInstance().sdkConfig.isNoLoginView) {
            val userHolder = DZQUserHolder()
            userHolder.stateCode = if (isCancelled) 2 else 3
            SdkManager.getInstance().handleLoginResult(userHolder)
        } else {
            HWLoginActivity.launch(this, false)
        }
        finish()
    }
}
