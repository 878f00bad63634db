/*
 * Runs a Facebook login with no layout of its own. On creation it shows a loader and either
 * attempts a token login with the last saved account or starts the third-party flow through
 * FacebookLoginHelper. When the helper succeeds, the presenter gets account, code and password.
 * The presenter's callbacks report to SdkManager.handleLoginResult, using code 1 for success. In
 * no-login-view mode, code 2 means cancel and code 3 means error; otherwise HWLoginActivity is
 * opened instead. A failed token login falls back to the third-party flow. onActivityResult passes
 * results to the helper so the Facebook flow can finish.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.prirora.qa.SdkManager
import com.prirora.qa.login.HWLoginActivity
import com.prirora.qa.model.DZQUserHolder
import com.prirora.qa.model.LoginStateManager
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.mvp.account.ForgotPasswordPresenter
import com.prirora.qa.thirdlogin.FacebookLoginHelper
import com.prirora.qa.thirdlogin.NoOpLoginCallback

class FacebookLoginActivity : MvpBaseActivity<ForgotPasswordPresenter>(), ForgotPasswordPresenter.ForgotPasswordView {

    /**
     * One helper for the life of the activity: the same instance is initialized, used for login
     * and given activity results.
     */
    private val thirdLoginManager = FacebookLoginHelper()

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FacebookLoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading("")
        val state = LoginStateManager.getInstance().loadState()
        // Token login needs auto-login enabled and a saved state with both accounts non-empty. For
        // example, if noAutoLogin() is true, the third-party flow starts even when accounts are
        // saved.
        val useLastAccount = !SdkManager.getInstance().getSdkConfig().noAutoLogin() &&
                state != null &&
                !TextUtils.isEmpty(state.firstAccount) &&
                !TextUtils.isEmpty(state.getLastAccount())
        if (useLastAccount) {
            // The !! cannot fail here because useLastAccount already checked that state is not
            // null.
            presenter.loginWithToken(state!!.getLastAccount())
        } else {
            startThirdPartyLogin()
        }
    }

    private fun startThirdPartyLogin() {
        // initialize runs before login(this), so the callback is in place when the helper reports
        // back.
        thirdLoginManager.initialize(object : NoOpLoginCallback() {
            override fun onSuccess(account: String?, code: String?, password: String?,
                                   identifier: String?, loginId: String?) {
                super.onSuccess(account, code, password, identifier, loginId)
                showLoading("")
                // identifier and loginId are dropped; only account, code and password reach the
                // presenter.
                presenter.loginWithThirdParty(account, code, password)
            }

            override fun onError(errorCode: String, errorMessage: String) {
                super.onError(errorCode, errorMessage)
                finishLoginWithState(errorMessage, false)
                finish()
            }

            override fun onCancelWithMessage(message: String) {
                super.onCancelWithMessage(message)
                // Cancel is passed as success=true, which finishLoginWithState turns into code 2.
                finishLoginWithState(StringDecoder.TextLookup.decode( "", ""), true)
                finish()
            }
        })
        thirdLoginManager.login(this)
    }

    override fun createPresenter(): ForgotPasswordPresenter {
        return ForgotPasswordPresenter(this)
    }

    /**
     * Third-party success and token success report the same code 1 and close.
     */
    override fun onLoginSuccess() {
        dismissLoading()
        val user = DZQUserHolder()
        user.setStateCode(1)
        SdkManager.getInstance().handleLoginResult(user)
        finish()
    }

    override fun onLoginFailed(message: String) {
        dismissLoading()
        finishLoginWithState(message, false)
    }

    override fun onTokenLoginSuccess() {
        dismissLoading()
        val user = DZQUserHolder()
        user.setStateCode(1)
        SdkManager.getInstance().handleLoginResult(user)
        finish()
    }

    /**
     * The loader stays visible because the Facebook flow continues from here.
     */
    override fun onTokenLoginError(message: String) {
        // 自动登录失败，改走第三方登录
        startThirdPartyLogin()
    }

    /**
     * In no-login-view mode the caller gets code 2 on cancel, or code 3 with the message on error.
     * Otherwise the full login screen opens and no result is reported from here. The activity
     * closes in both cases.
     */
    private fun finishLoginWithState(message: String, success: Boolean) {
        if (SdkManager.getInstance().getSdkConfig().isNoLoginView()) {
            val user = DZQUserHolder()
            if (success) {
                user.setStateCode(2)
            } else {
                user.setStateCode(3)
                user.setMsg(message)
            }
            SdkManager.getInstance().handleLoginResult(user)
        } else {
            HWLoginActivity.launch(this, false)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The loader is dismissed for any returned result, before the helper handles it.
        dismissLoading()
        thirdLoginManager.onActivityResult(requestCode, resultCode, data)
    }
}
