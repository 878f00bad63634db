/*
 * Loads two things for the signed-in uid through ApiClient.postRequest. The user-center data is
 * parsed into SessionState before the view is told, and a CD key object is handed straight to the
 * view. When no user is signed in, an empty uid is sent.
 */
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
        fun onUserCenterLoaded()
        fun onUserCenterError(msg: String)
        fun showCdKey(info: JSONObject)
        fun onCdKeyError(msg: String)
    }

    fun loadUserCenterData() {
        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // SessionState is updated first, so onUserCenterLoaded finds the new data there;
                // the callback itself carries no payload.
                SessionState.parseUserCenter(data.optString(TextLookup.decode("", "")))
                view?.onUserCenterLoaded()
            }

            override fun onFailed(e: ApiException) {
                view?.onUserCenterError(e.errorMessage)
            }
        })
    }

    fun loadCdKey() {
        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Falls back to the whole answer when the inner object is missing or is not an
                // object, so showCdKey never gets null.
                view?.showCdKey(data.optJSONObject(TextLookup.decode("", "")) ?: data)
            }

            override fun onFailed(e: ApiException) {
                view?.onCdKeyError(e.errorMessage)
            }
        })
    }
}
