/*
 * Runs a TikTok login with PKCE and hands the outcome to a LoginCallback. authorize builds the
 * redirect URI from the package name, stores a new code verifier in shared preferences and sends
 * the request through the TikTok app. handleAuthResult then parses the returned intent against
 * that same redirect URI and passes the auth code, with the stored verifier, to the callback. Call
 * both on the same instance and in that order, because redirectUri is held only in memory.
 */
package com.prirora.qa.thirdlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.prirora.qa.SdkManager
import com.prirora.qa.device.DeviceInfo
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import com.tiktok.open.sdk.auth.utils.PKCEUtils
import java.lang.ref.WeakReference

class TikTokLoginHelper2(
    private var callback: LoginCallback?
) {
    companion object {
    }

    private var contextRef: WeakReference<Context>? = null
    private var redirectUri: String = ""

    /**
     * Each call replaces the stored verifier with a new one, so a second authorize makes the
     * verifier of an earlier attempt stale.
     */
    private fun saveCodeVerifier(context: Context) {
        val sharedPref = context.getSharedPreferences(LogStrings.get(""), Context.MODE_PRIVATE).edit()
        sharedPref.putString(LogStrings.get(""), PKCEUtils.generateCodeVerifier())
        sharedPref.apply()
    }

    /**
     * If nothing has been saved yet, this returns an empty string.
     */
    private fun loadCodeVerifier(context: Context): String {
        val sharedPref = context.getSharedPreferences(LogStrings.get(""), Context.MODE_PRIVATE)
        return sharedPref.getString(LogStrings.get(""), "").toString()
    }

    fun authorize(api: AuthApi, activity: Activity) {
        redirectUri = LogStrings.get("") + activity.packageName
        Log.d(LogStrings.get(""), LogStrings.get("") + redirectUri + " ")
        DeviceInfo.logSignatureDigests(activity)
        // The verifier is saved before the request is built, so the request and the later callback
        // both read the same stored value.
        saveCodeVerifier(activity)
        val request = AuthRequest(DeviceInfo.getMetaDataString(activity, LogStrings.get("")), LogStrings.get(""), redirectUri, loadCodeVerifier(activity))
        api.authorize(request, AuthApi.AuthMethod.TikTokApp)
    }

    fun handleAuthResult(api: AuthApi, intent: Intent?) {
        val response = api.getAuthResponseFromIntent(intent, redirectUri)
        response?.let {
            if (it.authCode.isNotEmpty()) {
                // 获取授权码
                val authCode = it.authCode
                // The verifier is read again from preferences instead of being kept in a field. If
                // contextRef is null or its context has been collected, the application context
                // from SdkManager is used.
                callback?.onSuccess(LogStrings.get(""), "", authCode, loadCodeVerifier(contextRef?.get()?:SdkManager.getInstance().getAppContext()), LogStrings.get(""))
            } else {
                // Picks the first detail that is present: errorMsg first, then
                // authErrorDescription, and otherwise the raw errorCode and authError.
                val errorString = when {
                    it.errorMsg != null -> LogStrings.get("") + it.errorCode + " " + it.errorMsg
                    it.authErrorDescription != null -> LogStrings.get("") + it.authError + " " + it.authErrorDescription
                    else -> LogStrings.get("") + it.errorCode + " " + it.authError
                }
                // 获取失败详情
                Log.d(LogStrings.get(""), errorString)
                // Only errorCode -2 is reported as a cancellation; every other failure goes to
                // onError with the built message.
                if(it.errorCode == -2) {
                    callback?.onCancelWithMessage(LogStrings.get(""))
                } else {
                    callback?.onError(LogStrings.get(""), errorString)
                }
            }
        }
    }
}
