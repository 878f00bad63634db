package com.prirora.qa.mvp.account

import com.prirora.qa.login.LoginApi
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * 登录相关 Presenter
 */
class LoginPresenter(p: LoginView) : BasePresenter<LoginPresenter.LoginView>(p) {

    fun sendSmsCode(phone: String, type: Int) {
        LoginApi.sendVerifyCode(phone, type, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showCodeSent()
            }
            override fun onFailed(e: ApiException) {
                view?.showCodeError(e.errorMessage)
            }
        })
    }

    fun login(phone: String, code: String, referralCode: String) {
        LoginApi.bindEmail(phone, code, referralCode, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showLoginSuccess(data)
            }
            override fun onFailed(e: ApiException) {
                view?.showLoginError(e)
            }
        })
    }

    interface LoginView {
        fun showCodeSent()
        fun showCodeError(msg: String)
        fun showLoginSuccess(data: JSONObject)
        fun showLoginError(e: ApiException)
    }
}
