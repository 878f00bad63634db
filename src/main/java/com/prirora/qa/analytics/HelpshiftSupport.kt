/*
 * Installs the Helpshift SDK using metadata read through DeviceInfo, then forwards support calls
 * to it only if the install succeeded. init reads a key and a domain and stops early if either is
 * empty. It then builds a config map from metadata booleans and an int, from ints read through
 * IntPrefsReader wherever a metadata entry names a preference key, and from one plain metadata
 * string. After a class-by-name probe, Helpshift.install runs, and the initialized flag is set
 * only if install returns without throwing. Every other method returns at once while that flag is
 * false.
 */
package com.prirora.qa.analytics

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import bridge.StringDecoder
import com.helpshift.Helpshift
import com.helpshift.HelpshiftEventsListener
import com.helpshift.UnsupportedOSVersionException
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.device.IntPrefsReader

object HelpshiftSupport {
    /**
     * Stays false for the whole process if a metadata value is empty, the class probe fails, or
     * install throws UnsupportedOSVersionException, because init never sets it anywhere else.
     */
    private var initialized = false

    fun init(app: Application) {
        val key = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        val domain = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        // Without both a key and a domain, nothing is installed and all later calls are ignored.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(domain)) return

        val config = HashMap<String, Any?>()
        config[StringDecoder.TextLookup.decode("", "")] = DeviceInfo.getMetaDataBoolean(app, StringDecoder.TextLookup.decode("", ""))
        // -1 is passed as the default for this int lookup.
        config[StringDecoder.TextLookup.decode("", "")] = DeviceInfo.getMetaDataInt(app, StringDecoder.TextLookup.decode("", ""), -1)
        config[StringDecoder.TextLookup.decode("", "")] = DeviceInfo.getMetaDataBoolean(app, StringDecoder.TextLookup.decode("", ""))

        // Each of the next three blocks puts an entry into config only when the named metadata
        // entry is non-empty; an empty one leaves the entry out of the map instead of storing a
        // default.
        var prefKey = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        if (!TextUtils.isEmpty(prefKey)) {
            config[StringDecoder.TextLookup.decode("", "")] =
                IntPrefsReader.readInt(app, StringDecoder.TextLookup.decode("", ""), prefKey)
        }
        prefKey = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        if (!TextUtils.isEmpty(prefKey)) {
            config[StringDecoder.TextLookup.decode("", "")] =
                IntPrefsReader.readInt(app, StringDecoder.TextLookup.decode("", ""), prefKey)
        }
        prefKey = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        if (!TextUtils.isEmpty(prefKey)) {
            config[StringDecoder.TextLookup.decode("", "")] =
                IntPrefsReader.readInt(app, StringDecoder.TextLookup.decode("", ""), prefKey)
        }
        // This entry stores the metadata string itself, not a preference value it points to.
        prefKey = DeviceInfo.getMetaDataString(app, StringDecoder.TextLookup.decode("", ""))
        if (!TextUtils.isEmpty(prefKey)) {
            config[StringDecoder.TextLookup.decode("", "")] = prefKey
        }

        try {
            // If this class cannot be loaded, the error message is logged and install is skipped,
            // so initialized stays false.
            Class.forName(StringDecoder.TextLookup.decode("", ""))
        } catch (ex: Exception) {
            Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + ex.message)
            return
        }

        try {
            Helpshift.install(app, key, domain, config)
            // Reached only when install returns normally. Exceptions other than
            // UnsupportedOSVersionException propagate out of init.
            initialized = true
        } catch (e: UnsupportedOSVersionException) {
            Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + e.message)
        }
    }

    fun clearBreadcrumbs() {
        if (!initialized) return
        Helpshift.clearBreadCrumbs()
    }

    fun leaveBreadcrumb(crumb: String) {
        if (!initialized) return
        Helpshift.leaveBreadCrumb(crumb)
    }

    fun login(userId: String, name: String) {
        if (!initialized) return
        val user = HashMap<String, String>()
        // login sends Helpshift a two-entry map holding the user id and the name under decoded
        // keys.
        user[StringDecoder.TextLookup.decode("", "")] = userId
        user[StringDecoder.TextLookup.decode("", "")] = name
        Helpshift.login(user)
    }

    fun logout() {
        if (!initialized) return
        Helpshift.logout()
    }

    fun setEventsListener(listener: HelpshiftEventsListener) {
        if (!initialized) return
        Helpshift.setHelpshiftEventsListener(listener)
    }

    fun showConversation(activity: Activity, params: Map<String, Any>) {
        if (!initialized) return
        Helpshift.showConversation(activity, params)
    }

    fun showFaqs(activity: Activity, params: Map<String, Any>) {
        if (!initialized) return
        Helpshift.showFAQs(activity, params)
    }

    fun showSingleFaq(activity: Activity, faqId: String, params: Map<String, Any>) {
        if (!initialized) return
        Helpshift.showSingleFAQ(activity, faqId, params)
    }

    fun showFaqSection(activity: Activity, section: String, params: Map<String, Any>) {
        if (!initialized) return
        Helpshift.showFAQSection(activity, section, params)
    }

    fun handlePush(payload: Map<String, String>) {
        if (!initialized) return
        Helpshift.handlePush(payload)
    }

    fun registerPushToken(token: String) {
        if (!initialized) return
        Helpshift.registerPushToken(token)
    }

    fun requestUnreadMessageCount(includeRead: Boolean) {
        if (!initialized) return
        // includeRead is passed through unchanged, and nothing is returned here.
        Helpshift.requestUnreadMessageCount(includeRead)
    }

    fun setLanguage(code: String) {
        if (!initialized) return
        Helpshift.setLanguage(code)
    }
}
