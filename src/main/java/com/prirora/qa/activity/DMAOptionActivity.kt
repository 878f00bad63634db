/*
 * Shows a consent screen with two checkboxes, one for ad use and one for user-data use, each
 * pre-filled from stored preferences. Pressing Continue sends the ticked state to saveOptions, and
 * pressing back sends false for both. saveOptions passes the choices to the Adjust and AppsFlyer
 * trackers, then stores both booleans and a third flag that is always written as true. When the
 * screen is destroyed, Adjust is set up from config, so that setup comes after the consent has
 * been passed on.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.ads.SdkInitializer
import com.prirora.qa.analytics.AdjustTracker
import com.prirora.qa.analytics.AppsFlyerManager
import com.prirora.qa.base.BaseActivity
import com.prirora.qa.device.PrefsHelper

class DMAOptionActivity : BaseActivity() {

    /**
     * Nullable because the views are bound in initViews after setContentView and read again in
     * onContinueClicked.
     */
    private var adCheckBox: CheckBox? = null
    private var userDataCheckBox: CheckBox? = null

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DMAOptionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hw_activity_dma_option)
        initViews()
    }

    private fun initViews() {
        adCheckBox = findViewById(R.id.cb_option_ad)
        userDataCheckBox = findViewById(R.id.cb_option_user_data)

        // 默认两个都选中
        adCheckBox?.isChecked = PrefsHelper.booleanPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            true
        )
        // Same lookup as the ad box: the stored value is used if there is one, otherwise true.
        userDataCheckBox?.isChecked = PrefsHelper.booleanPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            true
        )

        val btnContinue = findViewById<Button>(R.id.btn_continue)
        btnContinue?.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        // A missing checkbox counts as declined, so a layout without the view never grants that
        // consent.
        val allowAd = adCheckBox?.isChecked ?: false
        val allowUserData = userDataCheckBox?.isChecked ?: false

        saveOptions(allowAd, allowUserData)
        finish()
    }

    override fun onBackPressed() {
        // 用户按返回键，默认拒绝
        saveOptions(false, false)
        super.onBackPressed()
    }

    /**
     * The trackers receive the choice before it is saved. The last write stores true on every
     * save, whichever boxes were ticked.
     */
    private fun saveOptions(allowAd: Boolean, allowUserData: Boolean) {
        AdjustTracker.getInstance().trackThirdPartySharing(allowAd, allowUserData)

        AppsFlyerManager.getInstance().startWithConsent(this, allowAd, allowUserData)

        // 持久化用户的选择
        PrefsHelper.putPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            allowAd
        )
        PrefsHelper.putPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            allowUserData
        )

        PrefsHelper.putPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            true
        )
    }

    /**
     * This runs after finish from either Continue or back, so the choice has already gone through
     * AdjustTracker.trackThirdPartySharing.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdjustTracker.getInstance().initFromConfig(SdkManager.getInstance().getAppContext())
        SdkInitializer.initAdjust(this)
    }
}
