/*
 * Wraps the ONEstore PurchaseClient for one Activity and reports store answers to BillingCallback.
 * The flow is connect, then checkProductType, which sets the type queryPurchases uses and, once it
 * passes, calls onPurchasesResponseRequired. Purchases then arrive through queryPurchases or
 * onPurchasesUpdated, and consumePurchase ends in onPurchaseBillingSuccess. Each failed IapResult
 * goes through onFailure. After release the client is null, so later store calls are skipped.
 */
package com.prirora.qa.pay

import android.app.Activity
import com.gaa.sdk.iap.ConsumeParams
import com.gaa.sdk.iap.IapResult
import com.gaa.sdk.iap.ProductDetailsListener
import com.gaa.sdk.iap.ProductDetailsParams
import com.gaa.sdk.iap.PurchaseClient
import com.gaa.sdk.iap.PurchaseClientStateListener
import com.gaa.sdk.iap.PurchaseData
import com.gaa.sdk.iap.PurchaseFlowParams
import com.gaa.sdk.iap.PurchasesUpdatedListener

/**
 * ONEstore in-app billing for Pay129Activity: runs the store's PurchaseClient and hands each answer to the
 * screen's [BillingCallback]. A cancel, a store that needs its login, and every other failure each have their own
 * callback.
 */
class BillingHelper(private val activity: Activity, private val callback: BillingCallback) : PurchasesUpdatedListener {

    interface BillingCallback {
        fun onServiceConnected()
        fun onLoginRequired()
        fun onCancel()
        fun onPurchasesResponseRequired()
        fun onPurchasesResponseSuccess(list: List<PurchaseData>)
        fun onPurchaseBillingSuccess(data: PurchaseData, result: IapResult)
        fun onIapResult(result: IapResult)
        fun onError(msg: String)
    }

    /**
     * Built with this helper as the purchases listener, so the store's purchase results reach
     * onPurchasesUpdated. release sets it to null.
     */
    private var client: PurchaseClient? = PurchaseClient.newBuilder(activity).setListener(this).build()
    /**
     * Starts as in-app products; checkProductType overwrites it and queryPurchases reads it.
     */
    private var productType: String = PurchaseClient.ProductType.INAPP
    /**
     * Set by queryPurchases and run once by the next onPurchasesQueried, which then clears it.
     */
    private var onQueried: (() -> Unit)? = null

    fun connect(onConnected: () -> Unit) {
        client?.startConnection(object : PurchaseClientStateListener {
            override fun onSetupFinished(result: IapResult) {
                when {
                    result.isSuccess -> onConnected()
                    // The store must be installed or updated first. IapResultCallback is given
                    // this helper and onConnected, the same pair that onUpdateFlowFinished takes.
                    result.responseCode == PurchaseClient.ResponseCode.RESULT_NEED_UPDATE ->
                        client?.launchUpdateOrInstallFlow(activity, IapResultCallback(this@BillingHelper, onConnected))
                    else -> onFailure(result)
                }
            }

            // A disconnect is ignored; nothing here reconnects automatically.
            override fun onServiceDisconnected() {
            }
        })
    }

    /** The store app was installed or updated (or not): connect again, or report why not. */
    fun onUpdateFlowFinished(result: IapResult, onConnected: () -> Unit) {
        // On success, connect runs again with the same onConnected, so the caller's next step
        // still runs once setup succeeds.
        if (result.isSuccess) {
            connect(onConnected)
        } else {
            onFailure(result)
        }
    }

    fun release() {
        // A second call finds the client null and only sets it to null again.
        client?.endConnection()
        client = null
    }

    fun checkProductType(type: String) {
        productType = type
        // Only subscriptions need a feature check. An unsupported device goes to onFailure and
        // does not get onPurchasesResponseRequired.
        if (type == PurchaseClient.ProductType.SUBS) {
            // With a null client the method returns here and calls no callback.
            val result = client?.isFeatureSupported(PurchaseClient.FeatureType.SUBSCRIPTIONS) ?: return
            if (!result.isSuccess) {
                onFailure(result)
                return
            }
        }
        callback.onPurchasesResponseRequired()
    }

    fun queryPurchases(onQueried: () -> Unit) {
        this.onQueried = onQueried
        // Queries with the type last given to checkProductType, or in-app if that was never
        // called.
        client?.queryPurchasesAsync(productType, QueryPurchasesCallback(this, productType, System.currentTimeMillis(),
            ArrayList<PurchaseData>(), arrayOf(productType), PurchaseClient.ResponseCode.RESULT_OK))
    }

    fun onPurchasesQueried(result: IapResult, purchases: List<PurchaseData>) {
        if (result.isSuccess) {
            callback.onPurchasesResponseSuccess(purchases)
        } else {
            onFailure(result)
        }
        // onQueried runs after either the success or the failure callback and is then cleared, so
        // a second answer does not run it again.
        onQueried?.invoke()
        onQueried = null
    }

    fun queryProductDetails(productIds: List<String>, type: String, listener: ProductDetailsListener) {
        val params = ProductDetailsParams.newBuilder().setProductIdList(productIds).setProductType(type).build()
        // Results go straight to the caller's listener, not through onFailure or BillingCallback.
        client?.queryProductDetailsAsync(params, listener)
    }

    fun launchPurchaseFlow(params: PurchaseFlowParams) {
        val result = client?.launchPurchaseFlow(activity, params) ?: return
        // Only a failure to start the flow is handled here; the purchase's outcome comes later
        // through onPurchasesUpdated.
        if (!result.isSuccess) {
            onFailure(result)
        }
    }

    override fun onPurchasesUpdated(result: IapResult, purchases: List<PurchaseData>?) {
        if (result.isSuccess) {
            // A success with a null list is still reported, as an empty list.
            callback.onPurchasesResponseSuccess(purchases ?: emptyList())
        } else {
            onFailure(result)
        }
    }

    fun consumePurchase(data: PurchaseData) {
        client?.consumeAsync(ConsumeParams.newBuilder().setPurchaseData(data).build(), ConsumePurchaseListener(data, this))
    }

    fun onConsumed(result: IapResult, data: PurchaseData) {
        // Only a successful consume reports the purchase to the screen as billed.
        if (result.isSuccess) {
            callback.onPurchaseBillingSuccess(data, result)
        } else {
            onFailure(result)
        }
    }

    private fun onFailure(result: IapResult) {
        // A cancel and a needed login each get one callback. Any other code gets onIapResult and
        // then onError, whose text is a decoded prefix followed by the response code, a space and
        // the store's message.
        when (result.responseCode) {
            PurchaseClient.ResponseCode.RESULT_USER_CANCELED -> callback.onCancel()
            PurchaseClient.ResponseCode.RESULT_NEED_LOGIN -> callback.onLoginRequired()
            else -> {
                callback.onIapResult(result)
                callback.onError(StringBridge.decode("", "") + result.responseCode + " " + result.message)
            }
        }
    }
}
