/*
 * Wraps TapTap login. The companion's init reads the client id and token from app metadata and
 * sets up TapCommon and TapLoginHelper. An instance's login registers a LoginResultCallback and
 * then either reports the existing session immediately or starts the interactive flow.
 * LoginResultCallback forwards each outcome to the optional caller callback and records it in the
 * companion-level loggedIn flag.
 */
package com.prirora.qa.thirdlogin

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prirora.qa.device.DeviceInfo
import com.taptap.sdk.AccessToken
import com.taptap.sdk.AccountGlobalError
import com.taptap.sdk.LoginSdkConfig
import com.taptap.sdk.RegionType
import com.taptap.sdk.TapLoginHelper
import com.tds.common.TapCommon
import com.tds.common.entities.TapConfig

class TapLoginWrapper {

    companion object {
        // Sets up TapTap only when a client id is configured and the SDK is on the classpath
        @JvmStatic
        fun init(context: Context) {
            val clientId = DeviceInfo.getMetaDataString(context, StringDecoder.TextLookup.decode("", ""))
            if (TextUtils.isEmpty(clientId)) return
            try {
                Class.forName(StringDecoder.TextLookup.decode("", ""))
            } catch (e: Exception) {
                return
            }
            val clientToken = DeviceInfo.getMetaDataString(context, StringDecoder.TextLookup.decode("", ""))
            if (!TextUtils.isEmpty(clientToken)) {
                TapCommon.init(
                    TapConfig.Builder()
                        .withClientId(clientId)
                        .withClientToken(clientToken)
                        .withAppContext(context)
                        .withRegionType(1)
                        .build()
                )
            }
            val loginConfig = LoginSdkConfig()
            loginConfig.regionType = RegionType.IO
            TapLoginHelper.init(context, clientId, loginConfig)
        }

        /**
         * Held in the companion, so one flag is shared by all wrapper instances; it is written
         * only through setLoggedIn from LoginResultCallback.
         */
        private var loggedIn = false

        fun setLoggedIn(value: Boolean) {
            loggedIn = value
        }
    }

    // Reports the current session if one exists, otherwise starts the TapTap login flow
    fun login(activity: Activity, callback: NoOpLoginCallback?) {
        // The result callback is registered on every call, before the branch, so the interactive
        // flow below reports through it; it is registered on the existing-session path as well.
        TapLoginHelper.registerLoginCallback(LoginResultCallback(callback))
        TapLoginHelper.getCurrentAccessToken()
        if (TapLoginHelper.getCurrentAccessToken() != null) {
            val profile = TapLoginHelper.getCurrentProfile()
            // An existing token is reported at once with the profile name, access_token and
            // mac_key in the same argument positions as onLoginSuccess; this path does not change
            // loggedIn.
            callback?.onSuccess(StringDecoder.TextLookup.decode("", ""), profile.getName(), TapLoginHelper.getCurrentAccessToken().access_token, TapLoginHelper.getCurrentAccessToken().mac_key, StringDecoder.TextLookup.decode("", ""))
        } else {
            // Requests a single permission string; the outcome arrives asynchronously through the
            // callback registered above.
            TapLoginHelper.startTapLogin(activity, arrayOf(StringDecoder.TextLookup.decode("", "")))
        }
    }

    /**
     * The caller callback may be null, in which case only logging and the loggedIn update happen.
     */
    class LoginResultCallback(private val callback: NoOpLoginCallback?) : TapLoginHelper.TapLoginResultCallback {
        override fun onLoginSuccess(token: AccessToken) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            setLoggedIn(true)
            // The profile is fetched from the helper after the token arrives, while the
            // access_token and mac_key come from the token passed in.
            val profile = TapLoginHelper.getCurrentProfile()
            callback?.onSuccess(StringDecoder.TextLookup.decode("", ""), profile.getName(), token.access_token, token.mac_key, StringDecoder.TextLookup.decode("", ""))
        }
        override fun onLoginError(e: AccountGlobalError) {
            setLoggedIn(false)
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.getMessage())
            callback?.onError(StringDecoder.TextLookup.decode("", ""), e.getMessage())
        }
        /**
         * A cancel sets loggedIn to false, like an error, but is reported through
         * onCancelWithMessage rather than onError.
         */
        override fun onLoginCancel() {
            setLoggedIn(false)
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""))
            callback?.onCancelWithMessage(StringDecoder.TextLookup.decode("", ""))
        }
    }
}
