/*
 * Runs one in-app purchase for the order that PayManager2 currently holds, and finishes the
 * activity when the purchase ends either way. Once the billing service connects, the product type
 * is checked, and BillingHelper and the presenter then drive the next step through the callbacks
 * below: a sign-in prompt, a query of unfinished purchases, or a product detail lookup. A matching
 * product leads the presenter to create a server order. That order's id becomes the developer
 * payload for the purchase flow and is kept in PayManager2 until the purchase is consumed and
 * reported. Every end state notifies the SDK callback holder and then goes through
 * dismissAndFinish.
 */
package com.prirora.qa.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.gaa.sdk.auth.GaaSignInClient
import com.gaa.sdk.auth.SignInResult
import com.gaa.sdk.iap.IapResult
import com.gaa.sdk.iap.ProductDetail
import com.gaa.sdk.iap.PurchaseData
import com.gaa.sdk.iap.PurchaseFlowParams
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.EventReporter
import com.prirora.qa.autologin.LoadingDialogFragment
import com.prirora.qa.bean.DZQOrderInfo
import com.prirora.qa.mvp.MvpBaseActivity
import com.prirora.qa.network.ApiException
import com.prirora.qa.pay.BillingHelper
import com.prirora.qa.pay.PayManager2
import com.prirora.qa.purchase.presenter.PurchasePresenter

class Pay129Activity : MvpBaseActivity<PurchasePresenter>(), BillingHelper.BillingCallback, PurchasePresenter.PurchaseView, LoadingDialogFragment.PayTypeListener {

    /**
     * Product type used for the detail query and the purchase flow. onCreate may replace it based
     * on the order's skuType.
     */
    private var productType: String = StringCipher.decrypt("", "")
    /**
     * Read from the current order in onCreate. The first product detail returned must carry this
     * id.
     */
    private lateinit var goodsId: String
    /**
     * Sent with every cancel, failure and success notification.
     */
    private lateinit var productOrderId: String
    /**
     * Becomes the server order id in onOrderCreated. A cancel or failure before that point is
     * reported with this initial value.
     */
    private var developerPayload: String? = ""
    /**
     * Created in onCreate and released in onDestroy. Every use goes through a safe call.
     */
    private var billing: BillingHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order must already be set in PayManager2 before start is called. The fields are read
        // from it once, here.
        val order: DZQOrderInfo = PayManager2.getInstance().currentOrderInfo
        // The null check keeps the default product type when the order has no skuType.
        if (order.skuType != null && order.skuType == StringCipher.decrypt("", "")) {
            productType = StringCipher.decrypt("", "")
        }
        goodsId = PayManager2.getInstance().currentOrderInfo.goodsId
        productOrderId = PayManager2.getInstance().currentOrderInfo.productOrderId

        showLoading("")

        // Connecting last ensures that productType, goodsId and productOrderId are set before any
        // billing callback reads them.
        billing = BillingHelper(this, this)
        billing?.connect { onServiceConnected() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release comes after super, so the connection is dropped on every destroy, including the
        // one that follows finish.
        billing?.release()
    }

    override fun createPresenter(): PurchasePresenter = PurchasePresenter(this)

    override fun onServiceConnected() {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
        // This is the first call made on the connected service, and no billing step runs before
        // it.
        billing?.checkProductType(productType)
    }

    override fun onLoginRequired() {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
        showLoginRequiredDialog()
    }

    override fun onCancel() {
        cancelPay()
    }

    private fun cancelPay() {
        // The developer payload here is still its initial value if no order has been created yet.
        SdkManager.getInstance().getNotificationCallbackHolder()?.onPayCancel(productOrderId, developerPayload, StringCipher.decrypt("", ""))
        dismissAndFinish()
    }

    private fun showLoginRequiredDialog() {
        showConfirmDialog(
            getString(R.string.pay_129_need_login),
            DialogInterface.OnClickListener { _, _ -> startSignIn() }
        )
    }

    /**
     * Both arguments are ignored. The negative button of every confirm dialog ends the payment
     * here.
     */
    private fun onLoginDialogCancel(dialog: DialogInterface, which: Int) {
        failPay(StringCipher.decrypt("", ""))
    }

    private fun startSignIn() {
        // The sign-in result arrives in onLoginCompleted, which acts only on failure.
        GaaSignInClient.getClient(this).launchSignInFlow(this) { result -> onLoginCompleted(result) }
    }

    // Cancelling the dialog always fails the payment
    private fun showConfirmDialog(message: CharSequence, posListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, posListener)
            .setNegativeButton(android.R.string.cancel) { dialog, which -> onLoginDialogCancel(dialog, which) }
            .create()
            .show()
    }

    private fun onLoginCompleted(result: SignInResult) {
        if (!result.isSuccessful) {
            val message: String = StringCipher.decrypt("", "") + result.code + " " + result.message
            Log.w(StringCipher.decrypt("", ""), message)
            failPay(StringCipher.decrypt("", ""))
        }
    }

    /**
     * Storing the id in PayManager2 under the payload lets handlePurchaseSuccess find this order
     * again.
     */
    override fun onOrderCreated(orderId: String) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + orderId)
        developerPayload = orderId
        PayManager2.getInstance().storeOrder(developerPayload)
        startPurchaseFlow()
    }

    /**
     * Only the first detail is checked. For example, a query for goodsId "a" that returns product
     * "b" fails the payment even when the result itself is a success.
     */
    fun onDetailsResponse(result: IapResult, list: List<ProductDetail?>?) {
        if (!result.isSuccess || list == null || list.isEmpty()) {
            failPay(StringCipher.decrypt("", "") + result.responseCode + " " + result.message)
            return
        }
        if ((list[0] as ProductDetail).productId == goodsId) {
            Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + goodsId)
            presenter.createOrder(PayManager2.getInstance().getCurrentOrderInfo(), PayManager2.getInstance().getCurrentRoleInfo())
        } else {
            failPay(StringCipher.decrypt("", "") + result.responseCode + " " + result.message)
        }
    }

    override fun onPurchasesResponseRequired() {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""))
        queryPurchases()
    }

    // Pending purchases are reported first; with none left the product details are queried
    override fun onPurchasesResponseSuccess(list: List<PurchaseData>) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + list.size)
        if (list.isNotEmpty()) {
            for (purchase in list) {
                Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + purchase.originalJson)
                // Each leftover purchase is stored by its payload before reporting, so
                // handlePurchaseSuccess can match it to its own order instead of the current one.
                PayManager2.getInstance().storeOrder(purchase.developerPayload)
                presenter.reportPurchase(purchase)
            }
        } else {
            queryProductDetails()
        }
    }

    override fun onPurchaseSuccess(data: PurchaseData) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + data.originalJson)
        // The purchase is only consumed here. Success is reported later, from
        // onPurchaseBillingSuccess.
        billing?.consumePurchase(data)
    }

    override fun onPurchaseBillingSuccess(data: PurchaseData, result: IapResult) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + data.originalJson)
        handlePurchaseSuccess(data)
    }

    override fun onPurchaseFailed(data: PurchaseData, exception: ApiException) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + data.originalJson)
        failPay(exception.errorMessage)
    }

    override fun onIapResult(result: IapResult) {

    }

    private fun queryProductDetails() {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + goodsId)
        // The query asks only for goodsId, which is the id onDetailsResponse compares against.
        val ids = arrayListOf(goodsId)
        billing?.queryProductDetails(ids, productType) { result, list -> onDetailsResponse(result, list) }
    }

    private fun startPurchaseFlow() {
        val params = PurchaseFlowParams.newBuilder()
            .setProductId(goodsId)
            .setProductName("")
            .setProductType(productType)
            .setDeveloperPayload(developerPayload)
            .build()
        // The payload ties the store purchase to the server order that the presenter created.
        billing?.launchPurchaseFlow(params)
    }

    private fun queryPurchases() {
        billing?.queryPurchases({})
    }

    override fun onError(msg: String) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + msg)
        failPay(msg)
    }

    override fun onOrderError(error: String) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + error)
        failPay(error)
    }

    private fun handlePurchaseSuccess(data: PurchaseData) {
        Log.d(StringCipher.decrypt("", ""), StringCipher.decrypt("", "") + data)
        dismissLoading()
        // The default is the current order. If the purchase payload differs from its qkOrderNo, as
        // with a purchase left over from an earlier order, the order stored under that payload is
        // used instead. The current order stays in use when no stored order is found.
        var orderInfo = PayManager2.getInstance().getCurrentOrderInfo()
        if (data.developerPayload != orderInfo.qkOrderNo) {
            val found = PayManager2.getInstance().findOrder(data.developerPayload)
            if (found != null) {
                orderInfo = found
            }
        }
        EventReporter.reportPurchase(orderInfo.amount.toString(), orderInfo.productOrderId,
            data.developerPayload, goodsId, orderInfo.orderSubject, orderInfo.suggestCurrency, null)
        // A null payload is passed on as an empty string.
        SdkManager.getInstance().getNotificationCallbackHolder()?.onPaySuccess(
            orderInfo.productOrderId, data.developerPayload ?: "", goodsId, orderInfo.extrasParams)
        // Discarding the stored order after notification stops the same payload from being matched
        // again.
        PayManager2.getInstance().discardOrder(data.developerPayload)
        dismissAndFinish()
    }

    private fun failPay(error: String) {
        val builder = StringBuilder()
        builder.append(StringCipher.decrypt("", ""))
        builder.append(error)
        Log.d(StringCipher.decrypt("", ""), builder.toString())
        // The callback receives the bare error. The prefixed text goes only to the log.
        SdkManager.getInstance().getNotificationCallbackHolder()?.onPayFailed(productOrderId, developerPayload, error)
        dismissAndFinish()
    }

    private fun dismissAndFinish() {
        // An exception from dismissing is caught so that finish still runs.
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun start(authActivity: Activity) {
            // No extras are passed, because the activity reads its order from PayManager2.
            authActivity.startActivity(Intent(authActivity, Pay129Activity::class.java))
        }
    }
}
