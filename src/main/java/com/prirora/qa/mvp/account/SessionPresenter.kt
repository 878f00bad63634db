/*
 * Starts a token login or a guest login through LoginApi and reports the outcome to SessionView.
 * Success is a call without arguments and failure passes the exception's errorMessage. The
 * response JSON is never read here, and each callback does nothing while view is null.
 */
package com.prirora.qa.mvp.account

import com.prirora.qa.login.LoginApi
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

class SessionPresenter(p: SessionView) : BasePresenter<SessionPresenter.SessionView>(p) {

    interface SessionView {
        fun onTokenLoginSuccess()
        fun onTokenLoginError(msg: String)
        fun onGuestLoginSuccess()
        fun onGuestLoginError(msg: String)
    }

    fun loginWithToken(token: String) {
        // The token is passed to LoginApi as given; this method does no empty or format check.
        LoginApi.loginWithToken(token, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onTokenLoginSuccess()
            }
            override fun onFailed(e: ApiException) {
                view?.onTokenLoginError(e.errorMessage)
            }
        })
    }

    fun loginAsGuest() {
        LoginApi.loginAsGuest(object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onGuestLoginSuccess()
            }
            override fun onFailed(e: ApiException) {
                view?.onGuestLoginError(e.errorMessage)
            }
        })
    }
}
