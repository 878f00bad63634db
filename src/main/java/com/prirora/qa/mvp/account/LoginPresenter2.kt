/*
 * Changes the signed-in user's password. It posts the uid and the digests of the old and new
 * passwords through ApiClient.postRequest, then tells LoginView of success or gives it the error
 * text.
 */
package com.prirora.qa.mvp.account

import bridge.TextLookup
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * Change-password presenter.
 */
class LoginPresenter2(view: LoginView) : BasePresenter<LoginPresenter2.LoginView>(view) {

    interface LoginView {
        fun onPasswordChanged()
        fun onChangePasswordError(msg: String)
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        val params = HashMap<String, Any>()
        // When no user is signed in, the uid is an empty string, so the request still goes out
        // without a usable uid.
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        // Both passwords are sent only as DeviceInfo.getDigestHex digests, the same form LoginApi
        // uses for login and registration.
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(oldPassword)
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(newPassword)
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onPasswordChanged()
            }

            override fun onFailed(e: ApiException) {
                view?.onChangePasswordError(e.errorMessage)
            }
        })
    }
}
