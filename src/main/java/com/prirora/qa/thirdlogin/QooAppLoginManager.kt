/*
 * Runs QooApp SDK login and logout from a process-wide singleton, initializing the SDK on first
 * use. Each public call stores the caller's callback in a shared weak reference and checks that
 * the SDK class can be loaded. While sdkInitialized is false, the call starts SDK initialization,
 * and the init callback then issues the real login or logout. The nested callbacks read the shared
 * reference only when a result arrives, so they report to whichever caller called most recently.
 */
package com.prirora.qa.thirdlogin

import android.app.Activity
import android.util.Log
import com.qooapp.opensdk.QooAppOpenSDK
import com.qooapp.opensdk.common.QooAppCallback
import org.json.JSONObject
import java.lang.ref.WeakReference

object QooAppLoginManager {

    /**
     * Set true only by an init callback's onSuccess; until then every login or logout call goes
     * through initialization first.
     */
    private var sdkInitialized = false
    private var loggedIn = false
    /**
     * The weak reference keeps this singleton from holding the caller alive. If the callback has
     * been collected, results are dropped because every report goes through get() with a null-safe
     * call.
     */
    private var callbackRef: WeakReference<LoginCallback>? = null

    /**
     * The callback is stored before the classpath probe. If the probe fails, the method logs and
     * returns, and the callback receives no result.
     */
    fun login(activity: Activity, callback: LoginCallback) {
        callbackRef = WeakReference(callback)
        // Nothing to do when the QooApp SDK is not on the classpath
        try { Class.forName(StringDecoder.TextLookup.decode("", "")) } catch (e: Exception) {
            Log.w(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.message)
            return
        }
        if (sdkInitialized) {
            QooAppOpenSDK.getInstance().login(SdkLoginCallback(), activity)
        } else {
            QooAppOpenSDK.initialize(InitCallback(activity), activity)
        }
    }

    /**
     * loggedIn is cleared before the probe, so it ends up false even when the SDK class is absent.
     */
    fun logout(activity: Activity, callback: LoginCallback) {
        callbackRef = WeakReference(callback)
        loggedIn = false
        try { Class.forName(StringDecoder.TextLookup.decode("", "")) } catch (e: Exception) {
            Log.w(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.message)
            return
        }
        if (sdkInitialized) {
            QooAppOpenSDK.getInstance().logout(LogoutCallback(), activity)
        } else {
            QooAppOpenSDK.initialize(LogoutInitCallback(activity), activity)
        }
    }

    /**
     * Keeps the activity so that login can start on the same activity once initialization
     * succeeds; an init failure is forwarded to the caller's onError.
     */
    class InitCallback(private val activity: Activity) : QooAppCallback {
        override fun onError(error: String) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + error)
            callbackRef?.get()?.onError(StringDecoder.TextLookup.decode("", ""), error)
        }

        override fun onSuccess(response: String) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            QooAppLoginManager.sdkInitialized = true
            QooAppOpenSDK.getInstance().login(SdkLoginCallback(), activity)
        }
    }

    class SdkLoginCallback : QooAppCallback {
        override fun onError(error: String) {
            Log.w(StringDecoder.TextLookup.decode("", ""), error)
            callbackRef?.get()?.onError(StringDecoder.TextLookup.decode("", ""), error)
        }

        /**
         * The response is parsed as JSON, and the user id and access token are read from a nested
         * object inside it. getString throws on a missing key, and the catch below then reports
         * that exception's message.
         */
        override fun onSuccess(response: String) {
            Log.d(StringDecoder.TextLookup.decode("", ""), response)
            QooAppLoginManager.loggedIn = true
            try {
                val jo = JSONObject(response).optJSONObject(StringDecoder.TextLookup.decode("", ""))
                if (jo != null) {
                    val userId = jo.getString(StringDecoder.TextLookup.decode("", ""))
                    val accessToken = jo.getString(StringDecoder.TextLookup.decode("", ""))
                    val cb = callbackRef?.get()
                    if (cb != null) {
                        cb.onSuccess(accessToken, userId, StringDecoder.TextLookup.decode("", ""), "", StringDecoder.TextLookup.decode("", ""))
                        return
                    }
                }
                // Reached when the nested object is absent, or when the callback has been
                // collected, in which case this call also does nothing.
                callbackRef?.get()?.onError(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            } catch (e: Exception) {
                callbackRef?.get()?.onError(StringDecoder.TextLookup.decode("", ""), e.message)
            }
        }
    }

    /**
     * An init failure here is only logged; the caller is not notified, and sdkInitialized stays
     * false.
     */
    class LogoutInitCallback(private val activity: Activity) : QooAppCallback {
        override fun onError(error: String) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + error)
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + error)
        }

        override fun onSuccess(response: String) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            QooAppLoginManager.sdkInitialized = true
            QooAppOpenSDK.getInstance().logout(LogoutCallback(), activity)
        }
    }

    /**
     * Logout errors are only logged; only success reaches the caller, through onLogout.
     */
    class LogoutCallback : QooAppCallback {
        override fun onError(error: String?) {
            Log.w(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + error)
        }

        override fun onSuccess(response: String?) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            callbackRef?.get()?.onLogout()
        }
    }
}
