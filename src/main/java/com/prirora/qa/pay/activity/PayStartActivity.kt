/*
 * Shows a payment-method picker for the order held by the PayManager2 singleton. onCreate shows a
 * loading indicator, hides the root layout and asks PayInfoPresenter for pay info, and the
 * presenter answers through showPayInfo or showError. showPayInfo either jumps straight into one
 * payment flow when the pay mode matches, or reveals the picker with store buttons filtered by pay
 * mode and one extra row per configured PayType. Every choice starts another activity and finishes
 * this one, while back and exit report a cancel to the SDK notification callback holder.
 */
package com.prirora.qa.pay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.activity.Pay129Activity
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.autologin.LoadingDialogFragment
import com.prirora.qa.http.bean.PayType
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.pay.PayManager2
import com.prirora.qa.pay.purchase.PayInfoPresenter
import org.json.JSONObject

class PayStartActivity : MvpBaseActivity<PayInfoPresenter>(), PayInfoPresenter.PayInfoView, LoadingDialogFragment.PayTypeListener {
    private var googlePlayButton: TextView? = null
    private var oneStoreButton: TextView? = null
    private var otherPaymentButton: TextView? = null
    private var rootLayout: FrameLayout? = null
    private var discountLayout: LinearLayout? = null

    override fun createPresenter(): PayInfoPresenter {
        return PayInfoPresenter(this)
    }

    /**
     * Reports the failure to the SDK callback holder, when one is set, with the current order's
     * product order id, then closes the picker so it is not left open without a result.
     */
    override fun showError(msg: String) {
        Log.w(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + msg)
        ToastHelper.showToast(this, msg)
        val callbackHolder = SdkManager.getInstance().callbackHolder
        if (null != callbackHolder) {
            callbackHolder.onPayFailed(PayManager2.getInstance().orderInfo.productOrderId, "", msg)
        }
        finish()
    }

    override fun showPayInfo(jsonObject: JSONObject) {
        dismissLoading()
        // Some pay modes skip the method picker and open their flow directly.
        val payMode: String? = PayManager2.getInstance().payMode
        if (payMode != null) {
            // Checking hashCode first and then the full string follows the pattern of a switch on
            // strings; a mode whose hash matches no branch, or whose text differs from the decoded
            // value, falls through to the picker.
            val hashCode: Int = payMode.hashCode()
            if (hashCode == 50) {
                if (payMode == StringDecoder.TextLookup.decode("", "")) {
                    PayManager2.getInstance().openPayment(this)
                    finish()
                    return
                }
            } else if (hashCode == 52) {
                if (payMode == StringDecoder.TextLookup.decode("", "")) {
                    HWPayActivity.start(this, "")
                    finish()
                    return
                }
            } else if (hashCode == 55 && payMode == StringDecoder.TextLookup.decode("", "")) {
                Pay129Activity.start(this)
                finish()
                return
            }
        }
        // The root becomes visible only here, because initViews hid it so the buttons are not
        // shown while loading.
        showPaymentMethods()
        rootLayout?.visibility = View.VISIBLE
    }

    override fun onAbort() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // super.onBackPressed finishes the activity, and the cancel callback then fires with the
        // current order id; onAbort and the exit button both route here, so they share this cancel
        // report.
        super.onBackPressed()
        SdkManager.getInstance().getNotificationCallbackHolder().onPayCancel(PayManager2.getInstance().orderInfo.productOrderId, "", StringDecoder.TextLookup.decode("", ""))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.hw_activity_paymentmethod)
        showLoading("")
        // Views are bound before the request is sent, so the presenter's reply finds these fields
        // set.
        initViews()
        presenter.requestPayInfo()
    }

    private fun initViews() {
        rootLayout = findViewById<View>(R.id.fl_root) as FrameLayout?
        googlePlayButton = findViewById<View>(R.id.tv_googlePlay) as TextView?
        oneStoreButton = findViewById<View>(R.id.tv_oneStore) as TextView?
        otherPaymentButton = findViewById<View>(R.id.tv_otherPayment) as TextView?
        rootLayout?.setVisibility(View.INVISIBLE)
        // The discount container starts visible but empty; showPaymentMethods fills it with one
        // row per PayType.
        discountLayout = findViewById<View>(R.id.tv_discountPayment) as LinearLayout?
        discountLayout?.setVisibility(View.VISIBLE)
        // Each button opens its flow and then finishes this activity, so the picker does not stay
        // on the back stack.
        googlePlayButton?.setOnClickListener(View.OnClickListener { view: View? ->
            PayManager2.getInstance().openPayment(this)
            finish()
        })
        oneStoreButton?.setOnClickListener(View.OnClickListener { view: View? ->
            Pay129Activity.start(this)
            finish()
        })
        otherPaymentButton?.setOnClickListener(View.OnClickListener({ view: View? ->
            HWPayActivity.start(this, "")
            finish()
        }))
        // Exit goes through onBackPressed so that it also sends the cancel callback.
        findViewById<View>(R.id.ib_exit).setOnClickListener(View.OnClickListener { view: View? ->
            onBackPressed()
        })
    }

    private fun addDiscountItem(name: String, url: String) {
        // The item is inflated with no parent, so its root's layout attributes are not applied
        // against discountLayout; the cast means the item layout's root must be a LinearLayout.
        val inflate: View = layoutInflater.inflate(R.layout.hw_activity_paymentmethod_item_discount, null)
        val viewGroup: LinearLayout = inflate as LinearLayout
        val textView = viewGroup.findViewById<TextView>(R.id.tv_item_discount)
        textView.setText(name)
        textView.setOnClickListener(View.OnClickListener({ view: View? ->
            val tag: String = StringDecoder.TextLookup.decode("", "")
            Log.d(tag, StringDecoder.TextLookup.decode("", "") + url)
            // Passes the PayType's params as the url, unlike the other-payment button, which
            // passes an empty string.
            HWPayActivity.start(this, url)
            finish()
        }))
        discountLayout?.addView(viewGroup)
    }

    private fun showPaymentMethods() {
        // Show only the store buttons that fit the configured pay mode.
        val payMode: String? = PayManager2.getInstance().payMode
        if (payMode != null) {
            val hashCode: Int = payMode.hashCode()
            // Hash 51 hides OneStore and shows Google Play, 52 hides both, and 56 shows OneStore
            // and hides Google Play; any other mode keeps the visibility set in the layout.
            if (hashCode != 51) {
                if (hashCode != 52) {
                    if (hashCode == 56 && payMode == StringDecoder.TextLookup.decode("", "")) {
                        oneStoreButton?.visibility = View.VISIBLE
                        googlePlayButton?.visibility = View.GONE
                    }
                } else if (payMode == StringDecoder.TextLookup.decode("", "")) {
                    googlePlayButton?.visibility = View.GONE
                    oneStoreButton?.visibility = View.GONE
                }
            } else if (payMode == StringDecoder.TextLookup.decode("", "")) {
                oneStoreButton?.visibility = View.GONE
                googlePlayButton?.visibility = View.VISIBLE
            }
        }
        // A null or empty list adds no rows; each entry, duplicates included, adds one row in list
        // order.
        val payTypes: List<PayType>? = PayManager2.getInstance().payTypes
        if (payTypes != null) {
            for (payType in payTypes) {
                addDiscountItem(payType.showName, payType.params)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // The intent carries no extras; all order and mode state is read from PayManager2.
            activity.startActivity(Intent(activity, PayStartActivity::class.java))
        }
    }
}
