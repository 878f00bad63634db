/*
 * Runs a third-party sign-in only to check account binding. onCreate shows a loading state and
 * compares an intent extra with TextLookup values to choose the FacebookLoginHelper path or the
 * GoogleLoginHelper path; for any other value it finishes at once. Both helpers share one
 * ThirdLoginBindListener, which reports the outcome and closes this activity. Sign-in results come
 * back through onActivityResult, which hides the loading state and hands each result to both
 * helpers.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import bridge.StringDecoder.TextLookup

import com.prirora.qa.base.BaseActivity
import com.prirora.qa.thirdlogin.FacebookLoginHelper
import com.prirora.qa.thirdlogin.GoogleLoginHelper

class CheckThirdLoginBindActivity : BaseActivity() {

    private val bindHelper = FacebookLoginHelper()
    private val thirdLoginHelper = GoogleLoginHelper()


    /**
     * Lazy, so the listener is created on first use in onCreate, once the activity exists.
     */
    private val listener by lazy { ThirdLoginBindListener(this) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dismissLoading()
        bindHelper.onActivityResult(requestCode, resultCode, data)
        thirdLoginHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoading("")

        when (intent.getStringExtra(TextLookup("", ""))) {
            TextLookup("", "") -> {
                bindHelper.apply {
                    initialize(listener)
                    login(this@CheckThirdLoginBindActivity)
                }
            }
            TextLookup("", "") -> {
                thirdLoginHelper.apply {
                    initialize(this@CheckThirdLoginBindActivity, listener)
                    // The Google helper is signed out before its sign-in intent is launched; the
                    // Facebook path has no such step.
                    signOut()
                    launchSignInIntent(this@CheckThirdLoginBindActivity)
                }
            }
            else -> finish()
        }

    }

    companion object {

        /**
         * The third value is stored under the same TextLookup key that onCreate reads to choose
         * the helper.
         */
        fun start(activity: Activity, third: String) {
            val intent = Intent(activity, CheckThirdLoginBindActivity::class.java)
            intent.putExtra(TextLookup("", ""), third)
            activity.startActivity(intent)

        }
    }
}
