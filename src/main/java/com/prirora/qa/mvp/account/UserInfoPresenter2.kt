package com.prirora.qa.mvp.account

import bridge.TextLookup
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * User-center presenter: the user-center data (wallet) and the guest's CD key.
 */
class UserInfoPresenter2(view: UserInfoView) : BasePresenter<UserInfoPresenter2.UserInfoView>(view) {

    interface UserInfoView {
        fun onVerified()
        fun onVerifyError(msg: String)
        fun showUserInfo(info: JSONObject)
        fun onLoadError(msg: String)
    }

    fun loadUserCenterData() {
        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                SessionState.parseUserCenter(data.optString(TextLookup.decode("", "")))
                view?.onVerified()
            }

            override fun onFailed(e: ApiException) {
                view?.onVerifyError(e.errorMessage)
            }
        })
    }

    fun loadUserInfo() {
        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showUserInfo(data.optJSONObject(TextLookup.decode("", "")) ?: data)
            }

            override fun onFailed(e: ApiException) {
                view?.onLoadError(e.errorMessage)
            }
        })
    }
}
