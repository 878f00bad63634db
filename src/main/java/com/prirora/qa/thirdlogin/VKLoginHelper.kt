/*
 * Runs a VK ID login inside its own activity. launch starts the activity for a result, and
 * onCreate shows a loading layout and starts authorization at once. The VKID callback turns the
 * outcome into one of three endings: a cancel, a failure with its description, or an OK result
 * whose intent carries the user ID and access token as extras.
 */
package com.prirora.qa.thirdlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.prirora.qa.R
import com.prirora.qa.base.BaseActivity
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail

class VKLoginHelper : BaseActivity() {
    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            // The caller needs this fixed request code in its onActivityResult to pick out this
            // login's result.
            activity.startActivityForResult(
                Intent(
                    activity,
                    VKLoginHelper::class.java
                ), 20231211
            )
        }

    }

    fun startLogin(activity: FragmentActivity) {
        VKID(activity).authorize(activity, object : VKID.AuthCallback {
            override fun onFail(fail: VKIDAuthFail) {
                // Cancellation is kept apart from other failures, so it ends through
                // finishWithCancel instead of finishWithFail.
                if (fail is VKIDAuthFail.Canceled) {
                    Log.d(LogStrings.get(""),
                        LogStrings.get(""))
                    finishWithCancel()
                } else {
                    Log.w(LogStrings.get(""),
                        LogStrings.get(""
                            ) + fail.description)
                    finishWithFail(fail.description)
                }
            }

            override fun onSuccess(token: AccessToken) {
                val userID=token.userID
                var accessToken=token.token
                // The access token itself is kept out of the log
                Log.d(LogStrings.get(""),
                    LogStrings.get("") + userID
                )
                // The credential reaches the caller only through this result intent.
                finishWithOK(Intent().apply {
                    putExtra(LogStrings.get(""), userID)
                    putExtra(LogStrings.get(""), accessToken)

                })
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.qg_activity_main)
        showLoading("")
        // savedInstanceState is never checked, so every onCreate, including one after the activity
        // is recreated, starts a new authorization.
        startLogin(activity = this)
    }

}
