/*
 * Shows the service agreement and privacy policy screen. Both checkboxes must be ticked before
 * confirming, which clears cached prefs through PrefsHelper and opens HWLoginActivity; cancelling
 * finishes the screen and kills the app process. initViews builds the agreement text as a
 * SpannableStringBuilder whose two marked ranges carry AgreementSpan actions, and it wires two
 * separate labels that open the agreements in HWWebViewActivity. The links come from SessionState,
 * which onCreate asks LoginApi.fetchAgreementLinks to fill after the views are set up. If a stored
 * link does not start with the TextLookup prefix, a bundled string resource is used instead.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import bridge.StringDecoder.TextLookup

import com.prirora.qa.R
import com.prirora.qa.agreement.AgreementSpan
import com.prirora.qa.base.BaseActivity
import com.prirora.qa.device.PrefsHelper
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.login.HWLoginActivity
import com.prirora.qa.login.LoginApi

/**
 * Agreement activity
 */
class AgreementActivity : BaseActivity() {

    /**
     * The boxes are nullable, and the confirm handler treats a null box as accepted, so a layout
     * without one does not block confirmation.
     */
    private var agreementCheckBox1: CheckBox? = null
    private var agreementCheckBox2: CheckBox? = null
    private var agreementContentView: TextView? = null


    /**
     * A modal dialog whose only button just dismisses it; touching outside does not close it, so
     * the user has to tap OK.
     */
    private fun showAgreeWarning() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.hw_gameTips_title)
        builder.setMessage(R.string.qg_agree_warning)
        builder.setPositiveButton(R.string.hw_network_dialog_ok, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun initViews() {
        this.agreementCheckBox1 = findViewById(R.id.cb_agree_1)
        this.agreementCheckBox2 = findViewById(R.id.cb_agree_2)

        // killProcess ends the app's process right after finish, so nothing behind this screen
        // keeps running.
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            finish()
            Process.killProcess(Process.myPid())
        }


        // Each unchecked box shows the warning and stops the handler. Cached prefs are cleared
        // before the login screen is launched, and then this screen closes.
        findViewById<View>(R.id.btn_confirm).setOnClickListener { view ->
            if (this.agreementCheckBox1 != null && !this.agreementCheckBox1!!.isChecked) {
                showAgreeWarning()
                return@setOnClickListener
            }
            if (this.agreementCheckBox2 != null && !this.agreementCheckBox2!!.isChecked) {
                showAgreeWarning()
                return@setOnClickListener
            }
            PrefsHelper.clearCache(this)
            HWLoginActivity.launch(this, false)
            finish()
        }
        val content = getString(R.string.qg_agree_service_and_policy)
        agreementContentView = findViewById(R.id.tv_agreement_content)
        val startIndex1: Int
        val endIndex1: Int
        val startIndex2: Int
        val endIndex2: Int

        // Locate the ranges of the two agreement links inside the text
        if (content.contains(TextLookup("", ""))) {
            // When the content holds the marker, the second pair is searched from one past the
            // first start and first end, so the first occurrence is not matched again.
            startIndex1 = content.indexOf(TextLookup("", ""))
            endIndex1 = content.indexOf(TextLookup("", ""))
            startIndex2 = content.indexOf(TextLookup("", ""), startIndex1 + 1)
            endIndex2 = content.indexOf(TextLookup("", ""), endIndex1 + 1)
        } else {
            // Otherwise the four markers are read in order, each search starting one character
            // after the previous hit; for example, hits at 3, 9, 14 and 20 give ranges 3..9 and
            // 14..20.
            startIndex1 = content.indexOf(TextLookup("", ""))
            endIndex1 = content.indexOf(TextLookup("", ""), startIndex1 + 1)
            startIndex2 = content.indexOf(TextLookup("", ""), endIndex1 + 1)
            endIndex2 = content.indexOf(TextLookup("", ""), startIndex2 + 1)
        }

        val builder = SpannableStringBuilder(content)

        // Spans are applied only when the first marker was found. Each span ends at the end index
        // + 1, so the closing marker character is included.
        if (startIndex1 != -1) {
            builder.setSpan(AgreementSpan(this, AgreementSpan.ACTION_OPEN_AGREEMENT_SERVICE), startIndex1, endIndex1 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(AgreementSpan(this, AgreementSpan.ACTION_OPEN_AGREEMENT_POLICY), startIndex2, endIndex2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }


        // LinkMovementMethod lets the clickable spans receive taps, and the transparent highlight
        // hides the colour shown while a link is pressed.
        agreementContentView?.movementMethod = LinkMovementMethod.getInstance()

        agreementContentView?.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        agreementContentView?.text = builder

        val imgLogo = findViewById<ImageView>(R.id.img_logo)
        // The logo is shown only when DeviceFlags reports hasCapabilityFive and is removed from
        // the layout otherwise.
        if (DeviceFlags.getInstance().hasCapabilityFive) {
            imgLogo?.visibility = View.VISIBLE
        } else {
            imgLogo?.visibility = View.GONE
        }

        // The safe calls make both standalone agreement labels optional in the layout.
        findViewById<TextView>(R.id.tv_agreement_1)?.run {
            setOnClickListener {
                openFirstAgreement(this@AgreementActivity, it)
            }
        }

        findViewById<TextView>(R.id.tv_agreement_2)?.run {
            setOnClickListener {
                openSecondAgreement(this@AgreementActivity, it)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_agreement)
        initViews()


        // The fetch runs after the views exist, and the click handlers read SessionState only when
        // tapped, so they see whatever has been stored by then.
        LoginApi.fetchAgreementLinks()
    }

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, AgreementActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Uses the SessionState service link if it starts with the TextLookup prefix, otherwise
         * qg_agreement_1_url. The title passed is empty, and v is not used.
         */
        private fun openFirstAgreement(activity: Activity, v: View) {
            val url = SessionState.agreementService
            HWWebViewActivity.startWithData(activity, "",
                    if (url.startsWith(TextLookup("", ""))) url else activity.getString(R.string.qg_agreement_1_url))
        }

        /**
         * Same rule as the first agreement, using agreementPolicy with qg_agreement_2_url as the
         * fallback.
         */
        private fun openSecondAgreement(activity: Activity, v: View) {
            val url = SessionState.agreementPolicy
            HWWebViewActivity.startWithData(activity, "",
                    if (url.startsWith(TextLookup("", ""))) url else activity.getString(R.string.qg_agreement_2_url))
        }
    }

    /**
     * Clearing the text drops the spannable, whose AgreementSpan objects were built with this
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        agreementContentView?.setText(null)
    }
}
