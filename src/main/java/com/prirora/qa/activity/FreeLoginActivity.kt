/*
 * Logs in silently with no user input. It uses a token login with the last saved account when
 * auto-login is allowed and both saved accounts are present; otherwise it uses a guest login. Each
 * attempt and result is reported to LoginEventLogger. A failed token login falls back to a guest
 * login, and a success on either path gives SdkManager code 1. If the guest login fails, the
 * result is code 3 when the config hides the login view; otherwise HWLoginActivity opens. The
 * activity finishes in every outcome.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.LoginEventLogger
import com.prirora.qa.login.HWLoginActivity
import com.prirora.qa.model.DZQUserHolder
import com.prirora.qa.model.LoginStateManager
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.mvp.account.SessionPresenter

class FreeLoginActivity : MvpBaseActivity<SessionPresenter>(), SessionPresenter.SessionView {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FreeLoginActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)
        Log.d(StringDecoder.TextLookup.decode( "", ""), StringDecoder.TextLookup.decode( "", ""))
        showLoading("")
        // With auto-login turned off, guest login is used even when saved accounts exist.
        if (SdkManager.getInstance().getSdkConfig().noAutoLogin()) {
            Log.d(StringDecoder.TextLookup.decode( "", ""), StringDecoder.TextLookup.decode( "", ""))
            LoginEventLogger.reportGuestLoginStart()
            presenter.loginAsGuest()
            return
        }
        val state = LoginStateManager.getInstance().loadState()
        // Both saved accounts must be non-empty. For example, a state with only a first account
        // goes to guest login.
        if (!TextUtils.isEmpty(state.getFirstAccount()) && !TextUtils.isEmpty(state.getLastAccount())) {
            Log.d(StringDecoder.TextLookup.decode( "", ""), StringDecoder.TextLookup.decode( "", ""))
            LoginEventLogger.reportAutoLoginStart()
            presenter.loginWithToken(state.getLastAccount())
        } else {
            Log.d(StringDecoder.TextLookup.decode( "", ""), StringDecoder.TextLookup.decode( "", ""))
            LoginEventLogger.reportGuestLoginStart()
            presenter.loginAsGuest()
        }
    }

    override fun createPresenter(): SessionPresenter {
        return SessionPresenter(this)
    }

    /**
     * Token login succeeded: the loader is removed and the success event logged before the result
     * is handed on.
     */
    override fun onTokenLoginSuccess() {
        dismissLoading()
        LoginEventLogger.reportAutoLoginSuccess()
        val user = DZQUserHolder()
        user.setStateCode(1)
        SdkManager.getInstance().handleLoginResult(user)
        finish()
    }

    /**
     * The loader stays up because a guest attempt follows. The auto-login failure is logged before
     * the new guest-start event.
     */
    override fun onTokenLoginError(errorMessage: String) {
        LoginEventLogger.reportAutoLoginFailed(errorMessage)
        LoginEventLogger.reportGuestLoginStart()
        presenter.loginAsGuest()
    }

    override fun onGuestLoginSuccess() {
        dismissLoading()
        LoginEventLogger.reportGuestLoginSuccess()
        val user = DZQUserHolder()
        user.setStateCode(1)
        SdkManager.getInstance().handleLoginResult(user)
        finish()
    }

    /**
     * Guest login is the last fallback, so a failure here ends the flow. The code-3 result carries
     * no message.
     */
    override fun onGuestLoginError(errorMessage: String) {
        dismissLoading()
        LoginEventLogger.reportGuestLoginFailed(errorMessage)
        if (SdkManager.getInstance().getSdkConfig().isNoLoginView()) {
            val user = DZQUserHolder()
            user.setStateCode(3)
            SdkManager.getInstance().handleLoginResult(user)
        } else {
            HWLoginActivity.launch(this, false)
        }
        finish()
    }
}
