/*
 * Uses the same two-checkbox layout and preference lookups as DMAOptionActivity, but is opened
 * from the user center. Continue passes the ticked state to saveOptions, which calls the Adjust
 * and AppsFlyer trackers and then stores both choices plus a flag written as true. onBackPressed
 * is not overridden, so leaving with back keeps the stored choices and reports nothing to the
 * trackers.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.prirora.qa.R
import com.prirora.qa.analytics.AdjustTracker
import com.prirora.qa.analytics.AppsFlyerManager
import com.prirora.qa.base.BaseActivity
import com.prirora.qa.device.PrefsHelper

/**
 * 用户个人中心的 DMA 选项页，只保存用户的选择，不做 SDK 初始化。
 */
class DMAOptionUserCenterActivity : BaseActivity() {

    /**
     * Bound in initViews and read on Continue; null if the layout lacks the view.
     */
    private var adCheckBox: android.widget.CheckBox? = null
    private var userDataCheckBox: android.widget.CheckBox? = null

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DMAOptionUserCenterActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hw_activity_dma_option)
        initViews()
    }

    /**
     * Each checkbox shows the stored choice from an earlier save, or true if none exists.
     */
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
        userDataCheckBox?.isChecked = PrefsHelper.booleanPref(
            this,
            StringDecoder.TextLookup.decode( "", ""),
            StringDecoder.TextLookup.decode( "", ""),
            true
        )

        val btnContinue = findViewById<android.widget.Button>(R.id.btn_continue)
        btnContinue?.setOnClickListener {
            onContinueClicked()
        }
    }

    private fun onContinueClicked() {
        // A missing checkbox reads as false, so it never grants consent.
        val allowAd = adCheckBox?.isChecked ?: false
        val allowUserData = userDataCheckBox?.isChecked ?: false

        saveOptions(allowAd, allowUserData)
        finish()
    }

    /**
     * Same order as in DMAOptionActivity: trackers first, then the two choices, then the flag that
     * is always true. AppsFlyerManager.startWithConsent is still called here.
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
}
