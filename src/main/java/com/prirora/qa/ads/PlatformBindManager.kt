/*
 * Finds out whether the current session is already bound to a given platform and routes to the
 * matching bind action. checkPlatformBound takes a fresh bind-info snapshot from SessionState and
 * picks the flag for the platform key. It then passes that flag, the key and SdkManager's current
 * activity to bindPlatform. bindPlatform either reports the existing binding to the bind listener,
 * opens BindEmailActivity for a result, or hands off to LoginNavigator.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.content.Intent
import bridge.StringDecoder
import com.prirora.qa.SdkManager
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.activity.BindEmailActivity
import com.prirora.qa.login.LoginNavigator

object PlatformBindManager {

    fun checkPlatformBound(platform: String) {
        // A new snapshot is built on every call, so the flag reflects session state at this
        // moment.
        val `info` = SessionState.instance.buildBindInfo()
        val bound: Boolean
        // Keys are matched against decoded strings in branch order. A key that matches no branch
        // returns without any navigation or callback.
        when (platform) {
            StringDecoder.decode("", "") -> bound = `info`.isBindGoogle
            StringDecoder.decode("", "") -> bound = `info`.isBindFacebook
            StringDecoder.decode("", "") -> bound = `info`.isBindTwitter
            StringDecoder.decode("", "") -> bound = `info`.isBindLine
            StringDecoder.decode("", "") -> bound = `info`.isBindTapTap
            StringDecoder.decode("", "") -> bound = `info`.isBindNaver
            StringDecoder.decode("", "") -> bound = `info`.isBindPlay
            StringDecoder.decode("", "") -> bound = `info`.isBindApple
            StringDecoder.decode("", "") -> bound = `info`.isBindEmail
            StringDecoder.decode("", "") -> bound = `info`.isBindTikTok
            StringDecoder.decode("", "") -> bound = `info`.isBindVk
            else -> return
        }
        // The activity comes from SdkManager, not from the caller.
        val activity = SdkManager.getInstance().activity
        PlatformBindManager.bindPlatform(activity, bound, platform)
    }

    // Email binding is handled here; every other platform goes through the third-party flow.
    fun bindPlatform(activity: Activity, bound: Boolean, platform: String) {
        when (platform) {
            StringDecoder.decode("", "") -> {
                // When already bound, no screen opens. The listener receives the uid, true and a
                // second fresh snapshot.
                if (bound) {
                    val uid = SdkManager.getInstance().userInfo.uid
                    val `data` = SessionState.instance.buildBindInfo()
                    BindFailedHolder.instance.bindListener.onBindInfoChanged(uid, true, `data`)
                } else {
                    // The result comes back to this activity's onActivityResult under request code
                    // 507.
                    activity.startActivityForResult(
                        Intent(activity, BindEmailActivity::class.java),
                        507
                    )
                }
            }
            else -> LoginNavigator.openThirdBindHelp(activity, bound, platform)
        }
    }
}
