/*
 * Wraps the AIHelp support SDK in a singleton in which every public call except init does nothing,
 * or returns false or an empty string, until the SDK reports a successful initialization. init
 * first loads a class by name. If that fails, it logs and returns without touching the SDK.
 * Otherwise it initializes AIHelp and registers a callback that writes the shared initialized flag
 * through updateEnabled. Session-open and unread-count listeners are wrapped so that a null
 * delegate is accepted and the event is simply dropped.
 */
package com.prirora.qa.analytics

import android.content.Context
import android.util.Log
import bridge.StringDecoder
import net.aihelp.config.ApiConfig
import net.aihelp.config.UserConfig
import net.aihelp.config.enums.PushPlatform
import net.aihelp.init.AIHelpSupport
import net.aihelp.ui.listener.OnAIHelpSessionOpenCallback
import net.aihelp.ui.listener.OnMessageCountArrivedCallback
import org.json.JSONObject

object AIHelpSupportWrapper {

    /**
     * Written only by updateEnabled from the SDK's init callback, so it stays false if the class
     * probe in init fails or the SDK never reports success.
     */
    private var initialized = false


    // region Callback wrappers

    private class SessionOpenCallbackWrapper(
        private val delegate: OnAIHelpSessionOpenCallback?,
    ) : OnAIHelpSessionOpenCallback {

        /**
         * Forwards through notifySessionOpened, which skips the call when no delegate was
         * supplied.
         */
        override fun onAIHelpSessionOpened() {
            notifySessionOpened(delegate)
        }
    }

    private class MessageCountCallbackWrapper(
        private val delegate: OnMessageCountArrivedCallback?,
    ) : OnMessageCountArrivedCallback {
        /**
         * Passes the SDK's count on unchanged, with the same null-tolerant forwarding.
         */
        override fun onMessageCountArrived(count: Int) {
            notifyMessageCount(delegate, count)
        }
    }

    // endregion

    // region Public API

    fun init(context: Context, appId: String, appKey: String, domain: String) {
        // If this class cannot be loaded, the SDK is never initialized, initialized stays false,
        // and every guarded method below becomes a no-op.
        try { Class.forName(StringDecoder.TextLookup.decode("", "")) }
        catch (e: Exception) {
            Log.d(StringDecoder.TextLookup.decode("", ""),
                StringDecoder.TextLookup.decode("", ""))
            return
        }
        AIHelpSupport.init(context, appId, appKey, domain)
        // The SDK reports through this callback whether initialization succeeded
        AIHelpSupport.setOnAIHelpInitializedCallback { isSuccess, message -> updateEnabled(isSuccess, message) }
    }

    fun show(entranceId: String) {
        // Calls made before the init callback reports success are dropped, not queued, so callers
        // must wait for initialization.
        if (!initialized) return; AIHelpSupport.show(entranceId)
    }

    fun show(entranceId: String, welcomeText: String) {
        if (!initialized) return
        val config = ApiConfig.Builder()
            .setEntranceId(entranceId).setWelcomeMessage(welcomeText).build()
        AIHelpSupport.show(config)
    }

    fun close() { if (!initialized) return; AIHelpSupport.close() }

    fun isShowing(): Boolean {
        // Reports false instead of querying the SDK while uninitialized.
        if (!initialized) return false; return AIHelpSupport.isAIHelpShowing()
    }

    fun updateUserInfo(
        userId: String, userName: String, serverId: String, userTags: String, customData: JSONObject,
    ) {
        if (!initialized) return
        // The JSON custom data is handed to the builder in its string form via toString.
        AIHelpSupport.updateUserInfo(
            UserConfig.Builder()
                .setUserId(userId).setUserName(userName)
                .setUserTags(userTags).setServerId(serverId)
                .setCustomData(customData.toString()).build()
        )
    }

    fun resetUserInfo() { if (!initialized) return; AIHelpSupport.resetUserInfo() }

    fun setPushToken(token: String) {
        if (!initialized) return
        // The token is always registered with the FIREBASE platform, whatever service produced it.
        AIHelpSupport.setPushTokenAndPlatform(token, PushPlatform.FIREBASE)
    }

    fun setUploadLogPath(path: String) {
        if (!initialized) return; AIHelpSupport.setUploadLogPath(path)
    }

    fun setSessionOpenCallback(callback: OnAIHelpSessionOpenCallback?) {
        if (!initialized) return
        AIHelpSupport.setOnAIHelpSessionOpenCallback(SessionOpenCallbackWrapper(callback))
    }

    fun fetchUnreadMessageCount(callback: OnMessageCountArrivedCallback?) {
        if (!initialized) return
        AIHelpSupport.fetchUnreadMessageCount(MessageCountCallbackWrapper(callback))
    }

    fun updateLanguage(lang: String) {
        if (!initialized) return; AIHelpSupport.updateSDKLanguage(lang)
    }

    fun getSdkVersion(): String {
        // Returns an empty string rather than a version while uninitialized.
        if (!initialized) return ""; return AIHelpSupport.getSDKVersion()
    }

    fun enableLogging() { if (!initialized) return; AIHelpSupport.enableLogging(true) }

    // endregion

    // region Private helpers

    private fun updateEnabled(value: Boolean, message: String?) {
        Log.d(StringDecoder.TextLookup.decode("", ""), "$value $message")
        // The flag follows each report, so a later failure report switches every guarded call off
        // again.
        initialized = value
    }

    private fun notifySessionOpened(callback: OnAIHelpSessionOpenCallback?) {
        callback?.onAIHelpSessionOpened()
    }

    private fun notifyMessageCount(callback: OnMessageCountArrivedCallback?, count: Int) {
        callback?.onMessageCountArrived(count)
    }

    // endregion
}
