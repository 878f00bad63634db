/*
 * Runs one purchase, one-time or subscription, through the billing library for the order held in
 * PayManager2's singleton. onCreate reads that order, sets the subscription flag and presenter
 * payload, and connects the BillingManager. Once connected, initBillingClient checks subscription
 * support and looks for an owned purchase: a matching one is resumed through handlePurchase,
 * otherwise queryProductDetails has the presenter submit the order, and onOrderCreated launches
 * the billing flow. Billing results come back through WeakActivityCallback, and the presenter's
 * verification answers them in onVerifyResult or onPurchaseResult. Each order is saved under its
 * order id so a resumed purchase can restore it, and the cancel, failure and verified-success
 * reports end in dismissAndFinish.
 */
package com.prirora.qa.pay.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import bridge.StringDecoder
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.prirora.qa.R
import com.prirora.qa.analytics2.EventReporter
import com.prirora.qa.network.ApiException
import com.prirora.qa.autologin.LoadingDialogFragment
import com.prirora.qa.SdkManager
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.pay.BillingManager
import com.prirora.qa.pay.PayManager2
import com.prirora.qa.pay.purchase.PurchaseVerifyPresenter
import com.prirora.qa.pay.purchase.PurchaseView
import java.lang.ref.WeakReference

/**
 * 支付入口
 */
class GoogleBillingV5Activity : MvpBaseActivity<PurchaseVerifyPresenter>(), PurchaseView,
    LoadingDialogFragment.PayTypeListener {
    /**
     * Set in onCreate from the order's skuType; it picks subscriptions or one-time products for
     * the purchase and detail queries, and the branch taken in handlePurchase.
     */
    private var isSubscription: Boolean = true
    /**
     * Set to null in onDestroy, so any later callback that reaches it through ?. does nothing.
     */
    private var payHelper: BillingManager? = BillingManager()
    /**
     * Stays true until onOrderCreated has tried to launch the billing flow; onQueryFinished treats
     * a flag that is still true as a cancellation.
     */
    private var pendingCheck: Boolean = true

    /**
     * Holds the activity weakly so the billing manager's callback does not keep a finished
     * activity alive; once the activity is collected, every callback does nothing.
     */
    class WeakActivityCallback(activity: GoogleBillingV5Activity) : BillingManager.PurchaseCallback {
        private val activityRef = WeakReference(activity)

        override fun onPurchased(purchase: Purchase) {
            // Shows loading before reportPaySuccess, because the presenter's verification that
            // follows is asynchronous.
            activityRef.get()?.showLoading("")
            activityRef.get()?.reportPaySuccess(purchase)
        }

        override fun onCancelled() {
            activityRef.get()?.reportPayCancel()
        }

        override fun onFailed(reason: String) {
            activityRef.get()?.reportPayFailed(reason)
        }
    }

    /**
     * 检查订阅支持：不支持则转到 V4 页面，支持则查询已有购买
     */
    private fun initBillingClient() {
        payHelper?.checkSubscriptionSupport(applicationContext) { supported: Boolean ->
            if (!supported) {
                Log.w(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

                // Without subscription support the flow moves to the V4 activity, and this one
                // closes without sending any pay callback.
                GoogleBillingV4Activity.start(this@GoogleBillingV5Activity)
                dismissAndFinish()
                return@checkSubscriptionSupport
            }
            payHelper?.let { payHelper ->
                payHelper.queryPurchases(
                    applicationContext,
                    isSubscription,
                    WeakReference(fun(found: Boolean, purchases: List<Purchase>, error: String) {
                        // The first purchase whose first product equals the order's goodsId and
                        // whose state is PURCHASED is resumed, and return leaves the callback so
                        // no new order is made. With goodsId "g1" and purchases [g2 PURCHASED, g1
                        // PENDING], nothing matches and a fresh order starts.
                        if (found) {
                            for (purchase in purchases) {
                                val productId =
                                    PayManager2.getInstance().orderInfo.goodsId
                                if (purchase.products[0] == productId
                                    && purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                ) {
                                    handlePurchase(purchase)
                                    return
                                }
                            }
                            queryProductDetails()
                        } else {
                            // A failed query ends the flow with the error text as the failure
                            // reason.
                            reportPayFailed(error)
                        }
                    })
                )
            }
        }

    }

    /**
     * Restores the order saved under the purchase's profile id before branching, so later reports
     * use the resumed order's ids; if nothing was saved, the current order is kept.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.accountIdentifiers != null && !TextUtils.isEmpty(purchase.accountIdentifiers!!.obfuscatedProfileId)) {
            val orderId = purchase.accountIdentifiers!!.obfuscatedProfileId
            val backup = PayManager2.getInstance().loadOrder(orderId)
            if (backup != null) {
                PayManager2.getInstance().orderInfo = backup
            }
        }

        // For one-time products, an unacknowledged purchase with a profile id goes to presenter
        // verification, and an acknowledged one is not resumed but leads on to a fresh order.
        // Subscriptions always go to the presenter.
        if (!isSubscription) {
            if (!purchase.isAcknowledged) {
                if (purchase.accountIdentifiers != null && !TextUtils.isEmpty(
                        purchase.accountIdentifiers!!.obfuscatedProfileId
                    )
                ) {
                    presenter.verifyPurchase(purchase)
                    return
                }
                // Without a profile id, the helper verifies the purchase itself, and its ok flag
                // is passed to the subscription callback together with the product and auto-renew
                // state.
                payHelper?.verifyAndHandlePurchase(this@GoogleBillingV5Activity, purchase) { ok: Boolean, _: String ->
                    BindFailedHolder.sdkCallback.onGooglePlaySub(
                        purchase.products[0], purchase.accountIdentifiers!!.obfuscatedProfileId, purchase.isAutoRenewing, ok
                    )
                }

                reportPayFailed(StringDecoder.decode("", ""))
            } else {
                queryProductDetails()
            }
            return
        }
        presenter.verifyPurchase(purchase)
    }

    /**
     * On success of the detail query, the presenter submits the current order and role info, which
     * leads to onOrderCreated. On failure, the error is both toasted and reported.
     */
    private fun queryProductDetails() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        payHelper?.queryProductDetail(
            PayManager2.getInstance().orderInfo.goodsId
            , isSubscription,
            fun(success: Boolean, _: ProductDetails?, err: String) {
                if (success) {
                    presenter.submitOrder(
                        PayManager2.getInstance().orderInfo,
                        PayManager2.getInstance().roleInfo
                    )
                } else {
                    // Posted to the UI thread because the toast and finish touch the UI.
                    runOnUiThread {
                        showLongToast(err)
                        reportPayFailed(err)
                    }
                }
            }
        )
    }

    /**
     * Sends the cancel callback with the order's product and server order numbers, then closes.
     */
    private fun reportPayCancel() {
        SdkManager.getInstance().notificationCallbackHolder.onPayCancel(
            PayManager2.getInstance().orderInfo.productOrderId,
            PayManager2.getInstance().orderInfo.qkOrderNo,
            StringDecoder.decode("", "")
        )
        dismissAndFinish()
    }

    /**
     * Logs and sends the failure callback with the given reason, then closes; most failure paths
     * in this activity end here.
     */
    private fun reportPayFailed(reason: String) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reason)
        SdkManager.getInstance().notificationCallbackHolder.onPayFailed(
            PayManager2.getInstance().orderInfo.productOrderId,
            PayManager2.getInstance().orderInfo.qkOrderNo, reason
        )
        dismissAndFinish()
    }

    /**
     * An exception while dismissing the dialog is caught so finish() still runs.
     */
    private fun dismissAndFinish() {
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    /**
     * Saves the order under the purchase's profile id so it can be restored if the purchase is
     * resumed later; without that id the purchase counts as failed.
     */
    private fun reportPaySuccess(purchase: Purchase) {
        val orderId = purchase.accountIdentifiers?.obfuscatedProfileId
        if (orderId == null) {
            reportPayFailed(StringDecoder.decode("", ""))
            return
        }
        PayManager2.getInstance().saveOrder(orderId)
        // In single-game mode, success is reported here, before verification, and the presenter
        // verification below still runs.
        if (SessionState.initData.productConfig
                .isSingleGame
        ) {
            processPurchase(purchase, false)
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            val order = PayManager2.getInstance().orderInfo
            SdkManager.getInstance().notificationCallbackHolder.onPaySuccess(
                order.productOrderId, order.qkOrderNo, order.goodsId, order.extrasParams
            )
            SdkManager.getInstance().callbackHolder.onPaySuccessWithPurchase(
                order.productOrderId,
                order.qkOrderNo, false, purchase
            )
        }
        presenter.verifyPurchase(purchase)
    }

    /**
     * Needs a profile id; without one it returns after logging. Otherwise it either drops the
     * saved order (a subscription while flagTwo is set) or reports the purchase event and then
     * drops it.
     */
    private fun processPurchase(purchase: Purchase, isSub: Boolean) {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("", "")).append(purchase.products[0])
        Log.d(StringDecoder.decode("", ""), sb.toString())

        if (purchase.accountIdentifiers == null || TextUtils.isEmpty(purchase.accountIdentifiers!!.obfuscatedProfileId)) {
            return
        }

        val profileId = purchase.accountIdentifiers!!.obfuscatedProfileId
        try {
            if (isSub && DeviceFlags.getInstance().flagTwo) {
                Log.d(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                PayManager2.getInstance().removeOrder(profileId)
                return
            }
            val orderInfo = PayManager2.getInstance().orderInfo
            val existingOrder = PayManager2.getInstance().loadOrder(profileId)
            // Prefers the saved order's id: with saved "A" and current "B", "A" is reported.
            val reportedId =
                existingOrder?.productOrderId ?: orderInfo.productOrderId
            EventReporter.reportPurchase(
                orderInfo.amount.toString(),
                reportedId,
                profileId,
                orderInfo.goodsId,
                orderInfo.orderSubject,
                orderInfo.suggestCurrency,
                purchase
            )

            // Removed after reporting so this order is not restored for a later purchase.
            PayManager2.getInstance().removeOrder(profileId)

        } catch (e: Exception) {
            // Errors are only logged, so the caller goes on to send its success callbacks.
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + e.message
            )
        }
    }

    /**
     * A positive error code is first handed to the billing helper, whose own failures are only
     * logged; the message is then toasted and logged in chunks.
     */
    override fun onPurchaseResult(purchase: Purchase, result: ApiException) {
        try {
            if (result.code > 0) {
                payHelper?.handleResponseCode(this@GoogleBillingV5Activity,
                    purchase, result.code
                )
            }
        } catch (e: Exception) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.message)
        }

        val msg = result.errorMessage
        showLongToast(msg)
        DeviceInfo.logChunked(StringDecoder.decode("", ""), msg)
        // In single-game mode, reportPaySuccess has already sent success, so no failure callback
        // is sent here.
        if (SessionState.initData.productConfig.isSingleGame) {
            dismissAndFinish()
        } else {
            reportPayFailed(msg)
        }
    }

    /**
     * Runs the helper's own verification after the presenter's, and only sends success when that
     * verification passes and the game is not single-game.
     */
    override fun onVerifyResult(purchase: Purchase, isSub: Boolean) {
        payHelper?.let { helper ->
            helper.verifyAndHandlePurchase(
                this@GoogleBillingV5Activity,
                purchase
            ) { verifyOk: Boolean, errMsg: String ->
                if (SessionState.initData.productConfig.isSingleGame) {
                    // Single-game mode has already reported success in reportPaySuccess.
                    dismissAndFinish()
                    return@verifyAndHandlePurchase
                }
                if (!verifyOk) {
                    reportPayFailed(errMsg)
                    return@verifyAndHandlePurchase
                }

                // Runs before the callbacks so the purchase event is reported and the saved order
                // is removed first.
                processPurchase(purchase, isSub)
                runOnUiThread {
                    val order = PayManager2.getInstance().orderInfo
                    SdkManager.getInstance()
                        .notificationCallbackHolder.onPaySuccess(
                            order.productOrderId,
                            order.qkOrderNo,
                            order.goodsId,
                            order.extrasParams
                        )
                    SdkManager.getInstance().callbackHolder.onPaySuccessWithPurchase(
                        order.productOrderId,
                        order.qkOrderNo,
                        isSub,
                        purchase
                    )
                }
                dismissAndFinish()
            }
        }
    }

    override fun createPresenter(): PurchaseVerifyPresenter {
        return PurchaseVerifyPresenter(this)
    }

    /**
     * Counts as a cancellation only while no billing flow has been launched for an order.
     */
    override fun onQueryFinished() {
        if (pendingCheck) {
            reportPayCancel()
        }
    }

    /**
     * Stores the server order number on the current order and saves the order under it; the same
     * id is passed to launchPurchase.
     */
    override fun onOrderCreated(productId: String, orderId: String) {
        PayManager2.getInstance().orderInfo.qkOrderNo = orderId
        dismissLoading()
        PayManager2.getInstance().saveOrder(orderId)
        // An empty uid is passed when no user is logged in.
        val uid = SessionState.userData?.uid ?: ""
        try {
            payHelper?.launchPurchase(
                this@GoogleBillingV5Activity, productId, uid, orderId,
                WeakActivityCallback(this)
            )
        } catch (e: Throwable) {
            Log.w(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + e.message
            )
        }
        // Cleared even if the launch threw, so onQueryFinished no longer reports a cancellation.
        pendingCheck = false
    }

    /**
     * Toasts the message, logs it in chunks, and ends the flow as a failure.
     */
    override fun onPayError(message: String) {
        showLongToast(message)
        DeviceInfo.logChunked(StringDecoder.decode("", ""), message)
        reportPayFailed(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qg_activity_main)
        // Loading stays visible until the first dismiss call.
        showLoading("")
        try {
            PayManager2.getInstance().orderInfo.changeType(30)
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            dismissAndFinish()
            return
        }

        // The flow counts as a subscription unless skuType equals the decoded constant.
        isSubscription =
            StringDecoder.decode("", "") != PayManager2.getInstance().orderInfo.skuType

        presenter.setPayload(
            if (isSubscription) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        )

        // Single-game mode overrides the payload chosen just above.
        if (SessionState.initData.productConfig.isSingleGame) {
            presenter.setPayload(StringDecoder.decode("", ""))
        }
        // With this switch set, a purchase event is reported with an empty profile id and success
        // is sent with an empty server order number, without any billing flow.
        if (SessionState.initData.productConfig.adZhifuSwt) {
            val order = PayManager2.getInstance().orderInfo
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + order
            )
            EventReporter.reportPurchase(order.amount.toString(), order.productOrderId, "", order.goodsId, order.orderSubject, order.suggestCurrency, null)
            SdkManager.getInstance().notificationCallbackHolder?.onPaySuccess(
                order.productOrderId, "", order.goodsId, order.extrasParams
            )
            dismissAndFinish()
        }

        // Billing work starts only after the connection succeeds; a failed connection is reported
        // as a pay failure.
        payHelper?.startConnection(this, object : BillingManager.ConnectCallback {
            override fun onConnected() {
                initBillingClient()
            }

            override fun onConnectFailed(error: String) {
                reportPayFailed(error)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects the billing client and drops the helper, so later callbacks that reach it
        // through ?. do nothing.
        payHelper?.disconnect()
        payHelper = null
    }

    companion object {
        /**
         * Starts this activity from the given activity; the order must already be set in
         * PayManager2, or onCreate closes it.
         */
        fun launch(activity: Activity) {
            activity
                .startActivity(
                    Intent(
                        activity,
                        GoogleBillingV5Activity::class.java
                    )
                )
        }
    }
}
