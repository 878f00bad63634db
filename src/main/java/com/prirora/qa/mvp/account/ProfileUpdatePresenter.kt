/*
 * Sends two POST requests through ApiClient, both keyed by the signed-in uid from SessionState.
 * One updates the nickname and avatar, the other submits phone, name, bind way, code and password.
 * On success each updates SessionState before it notifies ProfileView, and on failure it passes
 * errorMessage. Every parameter key, request path and response field name comes from
 * StringDecoder.decode.
 */
package com.prirora.qa.mvp.account

import bridge.StringDecoder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

class ProfileUpdatePresenter(p: ProfileView) : BasePresenter<ProfileUpdatePresenter.ProfileView>(p) {

    interface ProfileView {
        fun showUpdateSuccess(msg: String)
        fun showUpdateError(msg: String)
        fun showSubmitSuccess(msg: String)
        fun showSubmitError(msg: String)
    }

    fun updateProfile(nickName: String, headImg: String) {
        val params = HashMap<String, Any>()
        // userData!! throws NullPointerException when SessionState holds no user, so call this
        // only after login; unlike UserInfoPresenter, there is no null check here.
        params[StringDecoder.decode("", "")] = SessionState.userData!!.uid
        params[StringDecoder.decode("", "")] = nickName
        params[StringDecoder.decode("", "")] = headImg

        ApiClient.postRequest(StringDecoder.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // The chained optJSONObject and safe calls yield null if either level is missing,
                // so parseBindInfo then gets null and this line does not throw.
                val user = data.optJSONObject(StringDecoder.decode("", ""))?.optJSONObject(StringDecoder.decode("", ""))
                SessionState.parseBindInfo(user?.optString(StringDecoder.decode("", "")))
                // optString returns an empty string when the field is absent, so the view always
                // gets a non-null message.
                view?.showUpdateSuccess(data.optString(StringDecoder.decode("", "")))
            }
            override fun onFailed(e: ApiException) {
                view?.showUpdateError(e.errorMessage)
            }
        })
    }

    fun submitInfo(phone: String, name: String, bindWay: String, code: String, password: String) {
        val params = HashMap<String, Any>()
        params[StringDecoder.decode("", "")] = SessionState.userData!!.uid
        params[StringDecoder.decode("", "")] = phone
        params[StringDecoder.decode("", "")] = name
        params[StringDecoder.decode("", "")] = bindWay
        params[StringDecoder.decode("", "")] = code
        params[StringDecoder.decode("", "")] = password

        // 根据绑定方式补充参数
        when (bindWay) {
            StringDecoder.decode("", "") -> {
                params[StringDecoder.decode("", "")] = password
                params[StringDecoder.decode("", "")] = ""
            }
            StringDecoder.decode("", "") -> {
                params[StringDecoder.decode("", "")] = password
                params[StringDecoder.decode("", "")] = ""
            }
        }

        ApiClient.postRequest(StringDecoder.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // optString gives an empty string if the response has no token, and that value
                // still goes to SessionState.login.
                val token = data.optString(StringDecoder.decode("", ""))
                // SessionState.login runs before showSubmitSuccess, so the view is notified only
                // after the session has been updated.
                SessionState.login(token, 13)
                view?.showSubmitSuccess(data.optString(StringDecoder.decode("", "")))
            }
            override fun onFailed(e: ApiException) {
                view?.showSubmitError(e.errorMessage)
            }
        })
    }
}
