/*
 * Drives an account-switch screen: each action builds a parameter map, sends it through ApiClient
 * or LoginApi, and forwards the outcome to the SwitchAccountView, which is skipped when the view
 * is null. All actions except sendVerifyCode also report start, success and failure to
 * SwitchAccountEventReporter. Successful password, reset, bind and guest requests store the
 * response JSON in responseData, the only shared state. getCurrentUid and loginWithResponse read
 * that stored response, so they only have data after one of those requests has succeeded; before
 * that they return an empty string or do nothing.
 */
package com.prirora.qa.switchaccount.presenter

import bridge.TextLookup
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.SwitchAccountEventReporter
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.device.PrefsHelper
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.http.bean.LoginData
import com.prirora.qa.login.LoginApi
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import com.google.gson.Gson
import org.json.JSONObject

class SwitchAccountPresenter(view: SwitchAccountPresenter.SwitchAccountView) :
    BasePresenter<SwitchAccountPresenter.SwitchAccountView>(view) {

    /**
     * Holds the last successful response and is replaced by each later success. A failure never
     * clears it, and it stays null until the first success.
     */
    private var responseData: JSONObject? = null

    /**
     * onSwitchSuccess follows a success from any of the four request types, and onLoginFailed
     * carries the server error message for their failures.
     */
    interface SwitchAccountView {
        fun onSwitchSuccess()
        fun onSendCodeError(account: String, type: Int, msg: String)
        fun onLoginFailed(msg: String)
        fun onCodeSent(account: String, type: Int)
    }

    /**
     * Goes through LoginApi rather than ApiClient, stores nothing and reports no analytics.
     * Account and type are passed back to the view unchanged in both outcomes.
     */
    fun sendVerifyCode(account: String, type: Int) {
        LoginApi.sendVerifyCode(account, type,
            object : ResultCallback<JSONObject> {
                override fun onSuccess(response: JSONObject) {
                    view?.onCodeSent(account, type)
                }

                override fun onFailed(e: ApiException) {
                    view?.onSendCodeError(account, type, e.errorMessage)
                }
            }
        )
    }

    fun loginWithPassword(email: String, password: String) {
        SwitchAccountEventReporter.reportEmailLoginStart()

        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = email
        // The password is sent as DeviceInfo.getDigestHex of the input, not as typed.
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)

        // When the PrefsHelper flag is on for the app context, one extra fixed pair is added. The
        // same check appears in bindAccount and loginAsGuest but not in resetPassword.
        if (PrefsHelper.isEnabled(SdkManager.getInstance().appContext)) {
            params[TextLookup.decode("", "")] = TextLookup.decode("", "")
        }

        val callback = object : ResultCallback<JSONObject> {
            override fun onSuccess(`object`: JSONObject) {
                // Stored before the view is told, so a view that calls getCurrentUid or
                // loginWithResponse from onSwitchSuccess sees this response.
                setResponseData(`object`)
                SwitchAccountEventReporter.reportEmailLoginSuccess()
                view?.onSwitchSuccess()
            }

            override fun onFailed(e: ApiException) {
                SwitchAccountEventReporter.reportEmailLoginFailed(e.errorMessage)
                view?.onLoginFailed(e.errorMessage)
            }
        }

        ApiClient.postRequest(TextLookup.decode("", ""), params, callback)
    }

    /**
     * A successful reset stores the response and raises the same onSwitchSuccess callback as a
     * login.
     */
    fun resetPassword(email: String, code: String, password: String) {
        SwitchAccountEventReporter.reportResetPasswordStart()

        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = email
        params[TextLookup.decode("", "")] = code
        params[TextLookup.decode("", "")] = DeviceInfo.getDigestHex(password)

        val callback = object : ResultCallback<JSONObject> {
            override fun onSuccess(`object`: JSONObject) {
                SwitchAccountEventReporter.reportResetPasswordSuccess()
                setResponseData(`object`)
                view?.onSwitchSuccess()
            }

            override fun onFailed(e: ApiException) {
                SwitchAccountEventReporter.reportResetPasswordFailed(e.errorMessage)
                view?.onLoginFailed(e.errorMessage)
            }
        }

        ApiClient.postRequest(TextLookup.decode("", ""), params, callback)
    }

    fun bindAccount(
        emailAccountType: String,
        emailAcct: String,
        checkCode: String?,
        sendCode: String,
        pwd: String
    ) {
        SwitchAccountEventReporter.reportVerifyStart(emailAccountType)

        val params = HashMap<String, Any>()
        params[TextLookup.decode("", "")] = emailAccountType
        params[TextLookup.decode("", "")] = emailAcct
        // A null checkCode is sent as an empty string, so this entry is always present.
        params[TextLookup.decode("", "")] = checkCode ?: ""
        params[TextLookup.decode("", "")] = sendCode
        params[TextLookup.decode("", "")] = pwd

        // For two particular emailAccountType values, pwd is written under one more key and an
        // empty string under another. Other types send only the base pairs. Because HashMap.put
        // replaces existing entries, a key that repeats an earlier one overwrites its value.
        if (TextLookup.decode("", "") == emailAccountType) {
            params[TextLookup.decode("", "")] = pwd
            params[TextLookup.decode("", "")] = ""
        } else if (TextLookup.decode("", "") == emailAccountType) {
            params[TextLookup.decode("", "")] = pwd
            params[TextLookup.decode("", "")] = ""
        }

        if (PrefsHelper.isEnabled(SdkManager.getInstance().appContext)) {
            params[TextLookup.decode("", "")] = TextLookup.decode("", "")
        }

        val callback = object : ResultCallback<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                setResponseData(jsonObject)
                // Analytics for the bind flow are tagged with emailAccountType on start, success
                // and failure.
                SwitchAccountEventReporter.reportVerifySuccess(emailAccountType)
                view?.onSwitchSuccess()
            }

            override fun onFailed(e: ApiException) {
                SwitchAccountEventReporter.reportVerifyFailed(emailAccountType, e.errorMessage)
                view?.onLoginFailed(e.errorMessage)
            }
        }

        ApiClient.postRequest(TextLookup.decode("", ""), params, callback)
    }

    /**
     * Callers can also set or clear the stored response directly. Passing null makes getCurrentUid
     * return an empty string and loginWithResponse do nothing.
     */
    fun setResponseData(data: JSONObject?) {
        responseData = data
    }

    fun loginAsGuest() {
        SwitchAccountEventReporter.reportGuestLoginStart()

        // Only the optional flag pair is sent, so with the flag off the request carries an empty
        // map.
        val params = HashMap<String, Any>()
        if (PrefsHelper.isEnabled(SdkManager.getInstance().appContext)) {
            params[TextLookup.decode("", "")] = TextLookup.decode("", "")
        }
        val callback = object : ResultCallback<JSONObject> {
            override fun onSuccess(`object`: JSONObject) {
                setResponseData(`object`)
                SwitchAccountEventReporter.reportGuestLoginSuccess()
                view?.onSwitchSuccess()
            }

            override fun onFailed(e: ApiException) {
                SwitchAccountEventReporter.reportGuestLoginFailed(e.errorMessage)
                view?.onLoginFailed(e.errorMessage)
            }
        }

        ApiClient.postRequest(TextLookup.decode("", ""), params, callback)
    }

    fun getCurrentUid(): String {
        // Returns an empty string when no response is stored. Otherwise one string field of the
        // response is taken for JSON parsing.
        val currentLoginData = responseData?.optString(TextLookup.decode("", "")) ?: return ""
        // A Gson parse exception, or a missing userData or uid, yields an empty string rather than
        // an error.
        val userData = try {
            Gson().fromJson(currentLoginData, LoginData::class.java)?.userData?.uid ?: ""
        } catch (e: Exception) {
            ""
        }
        return userData
    }

    fun loginWithResponse() {
        val data = responseData ?: return
        // Passes a string field of the stored response, together with 13, to SessionState.login.
        // Without a stored response the call is skipped.
        SessionState.login(data.optString(TextLookup.decode("", "")), 13)
    }
}
