/*
 * Turns each login-screen action into a LoginApi call and maps its answer onto LoginView.
 * Password, registration, invite, third-party, reset and guest logins share actionCallback, so the
 * view gets the same onActionSuccess or onActionError whichever of them ran. Token login and code
 * sending have their own callbacks, and sendVerifyCode hands the account and type back to the
 * view. For the sign-in calls, LoginApi stores the user in SessionState before these callbacks
 * run.
 */
package com.prirora.qa.mvp.account

import com.prirora.qa.login.LoginApi
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * Login screen presenter: every way of signing in, and the e-mail codes.
 */
class LoginPresenter3(view: LoginView) : BasePresenter<LoginPresenter3.LoginView>(view) {

    interface LoginView {
        fun onTokenLoginSuccess()
        fun onTokenLoginError(msg: String)
        fun onActionSuccess()
        fun onActionError(msg: String)
        fun onCodeSent(account: String, type: Int)
        fun onSendCodeError(account: String, type: Int, msg: String)
    }

    /**
     * Shared by all sign-in actions, so the view cannot tell apart two actions that are in flight
     * at once.
     */
    private val actionCallback = object : ResultCallback<JSONObject> {
        override fun onSuccess(data: JSONObject) {
            view?.onActionSuccess()
        }

        override fun onFailed(e: ApiException) {
            view?.onActionError(e.errorMessage)
        }
    }

    /** Automatic login with the saved token. */
    fun loginWithToken(token: String) {
        LoginApi.loginWithToken(token, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Has its own callbacks, so the view can treat a rejected saved token apart from a
                // failed manual action.
                view?.onTokenLoginSuccess()
            }

            override fun onFailed(e: ApiException) {
                view?.onTokenLoginError(e.errorMessage)
            }
        })
    }

    fun loginByPassword(email: String, password: String) {
        LoginApi.loginWithPassword(email, password, actionCallback)
    }

    fun register(email: String, password: String, code: String) {
        // Sends an empty invite code; loginWithInviteCode is the call that passes one.
        LoginApi.register(email, password, code, "", actionCallback)
    }

    fun loginWithInviteCode(email: String, password: String, code: String?, inviteCode: String) {
        // A null code becomes an empty string, so the code field is still sent when only an invite
        // code was entered.
        LoginApi.register(email, password, code ?: "", inviteCode, actionCallback)
    }

    /** Third-party login with what the platform's SDK returned. */
    fun loginWithThirdParty(platform: String?, uid: String?, name: String?, token: String?, email: String?) {
        LoginApi.loginWithThirdParty(platform, uid, name, token, email, actionCallback)
    }

    /** New password with the code of a reset (type 4). */
    fun changePassword(email: String, code: String, password: String) {
        // Runs LoginApi.resetPassword, which signs the account in on success, so onActionSuccess
        // here means the user is now logged in.
        LoginApi.resetPassword(email, code, password, actionCallback)
    }

    /** Guest login. */
    fun loginAsGuest() {
        LoginApi.loginAsGuest(actionCallback)
    }

    fun sendVerifyCode(account: String, type: Int) {
        LoginApi.sendVerifyCode(account, type, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // The account and type are handed back, so the view knows which address got which
                // kind of code (1 register, 2 bind, 4 reset).
                view?.onCodeSent(account, type)
            }

            override fun onFailed(e: ApiException) {
                view?.onSendCodeError(account, type, e.errorMessage)
            }
        })
    }
}
