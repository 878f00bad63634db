/*
 * Wraps two LoginApi calls, one that sends an e-mail verification code and one that binds an
 * e-mail with a code and password, and turns each asynchronous result into exactly one call on
 * LoginView. Every callback uses a safe call on view, so it reports nothing while view is null.
 */
package com.prirora.qa.mvp.account

import com.prirora.qa.login.LoginApi
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * E-mail bind presenter: the e-mail code and the bind of the signed-in account.
 */
class LoginPresenter(p: LoginView) : BasePresenter<LoginPresenter.LoginView>(p) {

    fun sendVerifyCode(email: String, type: Int) {
        // type goes to LoginApi unchanged; this presenter does not check or interpret it.
        LoginApi.sendVerifyCode(email, type, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showCodeSent()
            }
            override fun onFailed(e: ApiException) {
                view?.showCodeError(e.errorMessage)
            }
        })
    }

    fun bindEmail(email: String, code: String, password: String) {
        LoginApi.bindEmail(email, code, password, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showBindSuccess(data)
            }
            override fun onFailed(e: ApiException) {
                // Unlike the code failure, which passes only errorMessage, the bind failure hands
                // over the whole ApiException so the view can read more than the message.
                view?.showBindError(e)
            }
        })
    }

    interface LoginView {
        fun showCodeSent()
        fun showCodeError(msg: String)
        fun showBindSuccess(data: JSONObject)
        fun showBindError(e: ApiException)
    }
}
