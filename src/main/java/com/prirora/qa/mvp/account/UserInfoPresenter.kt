/*
 * Requests user info for the signed-in uid through ApiClient and tells UserView whether it worked.
 * The response body is ignored, and showUserInfo receives no data.
 */
package com.prirora.qa.mvp.account

import bridge.StringDecoder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

class UserInfoPresenter(p: UserView) : BasePresenter<UserInfoPresenter.UserView>(p) {

    companion object

    interface UserView {
        fun showUserInfo()
        fun showUserError(msg: String)
    }

    fun loadUserInfo() {
        // This null check runs before the !! below, so a missing user ends in showUserError with a
        // decoded message and no request is sent, instead of a NullPointerException.
        if (SessionState.userData == null) {
            view?.showUserError(StringDecoder.decode("", ""))
            return
        }

        // Unlike the other presenters' maps, the values here are typed Any?, so the map accepts
        // nulls.
        val params = HashMap<String, Any?>()
        params[StringDecoder.decode("", "")] = SessionState.userData!!.uid
        params[StringDecoder.decode("", "")] = 2

        ApiClient.postRequest(StringDecoder.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.showUserInfo()
            }
            override fun onFailed(e: ApiException) {
                view?.showUserError(e.errorMessage)
            }
        })
    }
}
