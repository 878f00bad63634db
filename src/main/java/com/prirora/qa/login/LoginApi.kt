package com.prirora.qa.login

import bridge.TextLookup
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * The account requests of the login screens, sent through ApiClient.postRequest.
 * A request that signs a user in stores the returned user in SessionState before it answers.
 * Login types as LoginStateManager records them: token 11, e-mail and third party 13, guest 14.
 */
object LoginApi {

    @JvmField
    val instance: LoginApi = this

    /** Fetches the addresses of the terms of service and the privacy policy; nothing waits for it. */
    fun fetchAgreementLinks() {
        ApiClient.postRequest(TextLookup.decode("", ""), HashMap(), object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                val links = data.optJSONObject(TextLookup.decode("", "")) ?: return
                SessionState.agreementService = links.optString(TextLookup.decode("", ""))
                SessionState.agreementPolicy = links.optString(TextLookup.decode("", ""))
            }

            override fun onFailed(e: ApiException) {
            }
        })
    }

    /** Login with the token saved by the last login. */
    fun loginWithToken(token: String?, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = token
        signIn(params, 11, callback)
    }

    /** Login with what a third-party SDK returned. */
    fun loginWithThirdParty(type: String?, uid: String?, name: String?, token: String?, extra: String?, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = type
        params[TextLookup.decode("", "")] = uid
        params[TextLookup.decode("", "")] = name
        params[TextLookup.decode("", "")] = token
        params[TextLookup.decode("", "")] = extra
        signIn(params, 13, callback)
    }

    /** Guest login. */
    fun loginAsGuest(callback: ResultCallback<JSONObject>) {
        signIn(HashMap(), 14, callback)
    }

    fun loginWithPassword(email: String, password: String, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = email
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)
        signIn(params, 13, callback)
    }

    /** Registers an e-mail account (with the code when one was asked for) and signs it in. */
    fun register(email: String, password: String, code: String, inviteCode: String, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = email
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)
        params[TextLookup.decode("", "")] = code
        params[TextLookup.decode("", "")] = inviteCode
        signIn(params, 13, callback)
    }

    /** Sets a new password with the code sent for a reset (type 4) and signs the account in. */
    fun resetPassword(email: String, code: String, password: String, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = email
        params[TextLookup.decode("", "")] = code
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)
        signIn(params, 13, callback)
    }

    /** Sends an e-mail code: type 1 register, 2 bind, 4 password reset. */
    fun sendVerifyCode(account: String?, type: Int, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = account
        params[TextLookup.decode("", "")] = type
        ApiClient.postRequest(TextLookup.decode("", ""), params, callback)
    }

    /** Binds an e-mail to the signed-in account and refreshes its bind list. */
    fun bindEmail(email: String?, code: String?, password: String?, callback: ResultCallback<JSONObject>) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = SessionState.userData?.uid
        params[TextLookup.decode("", "")] = email
        params[TextLookup.decode("", "")] = code
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                val user = data.optJSONObject(TextLookup.decode("", ""))?.optJSONObject(TextLookup.decode("", ""))
                SessionState.parseBindInfo(user?.optString(TextLookup.decode("", "")))
                callback.onSuccess(data)
            }

            override fun onFailed(e: ApiException) {
                callback.onFailed(e)
            }
        })
    }

    private fun signIn(params: HashMap<String, Any?>, openType: Int, callback: ResultCallback<JSONObject>) {
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                SessionState.login(data.optString(TextLookup.decode("", "")), openType)
                callback.onSuccess(data)
            }

            override fun onFailed(e: ApiException) {
                callback.onFailed(e)
            }
        })
    }
}
