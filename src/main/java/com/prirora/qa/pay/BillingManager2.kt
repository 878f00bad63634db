/*
 * Wraps one shared Google Play BillingClient to connect, look up SKU details, launch purchases,
 * and acknowledge, consume or list them. Every public operation except launchPurchaseFlow goes
 * through connect. connect reuses a ready client or builds and connects a new one, then runs the
 * operation's private callback class once setup succeeds. Setup failure or disconnection is
 * forwarded to the caller's onFailure. SKU details from querySkuDetails are kept in
 * skuDetailsCache, which launchPurchaseFlow reads, so a SKU must be queried before it is bought.
 * Purchase results arrive in onPurchasesUpdated and go to the PurchaseCallback stored by the
 * latest launchPurchaseFlow call.
 */
package com.prirora.qa.pay

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.prirora.qa.SdkManager
import java.util.concurrent.ConcurrentHashMap

/**
 * 管理Google Play内购.
 */
object BillingManager2 : PurchasesUpdatedListener {

    /**
     * Receives the outcome of the asynchronous operations below, either a result or a failure
     * message.
     */
    interface ResultCallback<T> {
        fun onSuccess(result: T)
        fun onFailure(error: String)
    }

    interface PurchaseCallback {
        fun onPurchased(purchase: Purchase, orderId: String)
        fun onCancelled()
        fun onError(error: String)
    }

    /**
     * Written by launchPurchaseFlow and read by onPurchasesUpdated; each launch replaces it, it is
     * not cleared after a result, and while it is null purchase updates are only logged.
     */
    private var purchaseCallback: PurchaseCallback? = null

    /**
     * Created by connect and reused as long as isReady is true; the nested callback classes reach
     * it through billingClientInternal once connect reports success.
     */
    private var billingClient: BillingClient? = null
    val billingClientInternal: BillingClient? get() = billingClient

    /**
     * SKU details keyed by SKU, filled by querySkuDetails and read by launchPurchaseFlow; nothing
     * here removes entries, so a cached entry is reused for the life of this object.
     */
    private val skuDetailsCache = ConcurrentHashMap<String, SkuDetails>()
    val skuDetailsCacheInternal: ConcurrentHashMap<String, SkuDetails> get() = skuDetailsCache

    // ==============================================================
    // 连接
    // ==============================================================
    private class ConnectionListener(
        private val callback: ResultCallback<Boolean>?
    ) : BillingClientStateListener {

        /**
         * Success reports true; any other response code becomes a failure message that ends with
         * that code.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d(
                StringDecoder.Decoder.decode("", ""),
                StringDecoder.Decoder.decode("", "") +
                        billingResult.responseCode
            )
            if (BillingUtils.isSuccess(billingResult)) {
                callback?.onSuccess(true)
            } else {
                callback?.onFailure(
                    StringDecoder.Decoder.decode("", "") +
                            billingResult.responseCode
                )
            }
        }

        /**
         * A disconnect is reported through the same callback given to connect; no reconnection is
         * attempted here.
         */
        override fun onBillingServiceDisconnected() {
            callback?.onFailure(StringDecoder.Decoder.decode("", ""))
        }
    }

    /**
     * A ready client answers at once; otherwise a new client replaces any earlier one, with this
     * object as its purchase listener and pending purchases enabled, and the callback runs when
     * setup finishes. applicationContext keeps the client from holding the caller's Activity.
     */
    private fun connect(context: Context, callback: ResultCallback<Boolean>?) {
        if (billingClient?.isReady == true) {
            callback?.onSuccess(true)
            return
        }
        billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "")
        )
        billingClient?.startConnection(ConnectionListener(callback))
    }

    // ==============================================================
    // 处理支付失败
    // ==============================================================

    fun handleBillingError(
        context: Context,
        purchase: Purchase?,
        responseCode: Int
    ) {
        // Chooses per response code whether a failed purchase is consumed and its stored record
        // removed; with no purchase there is nothing to act on.
        if (purchase == null) return
        when (responseCode) {
            // For these codes the purchase is consumed without waiting for the result, and its
            // record is removed straight away.
            50009, 50010, 50013, 50014, 50015, 50023, 50024 -> {
                // 直接消耗并清除本地缓存
                consumePurchase(context, purchase, null)
                clearPurchaseRecord(purchase)
            }

            // This code is retried: a counter in a preferences file named after the order id is
            // raised on each call, and the purchase is consumed only once the counter exceeds 2.
            // Example: the first three calls read 0, 1 and 2 and store 1, 2 and 3; the fourth
            // reads 3, consumes, and clears the file.
            50025 -> {
                // 计数超过2次后才消耗并清除记录
                val app = SdkManager.getInstance().getAppContext() ?: return
                val prefs = app.getSharedPreferences(purchase.orderId, Context.MODE_PRIVATE)
                var count = prefs.getInt(StringDecoder.Decoder.decode("", ""), 0)
                if (count > 2) {
                    // 消耗、清空
                    consumePurchase(context, purchase, null)
                    prefs.edit().clear().apply()
                    clearPurchaseRecord(purchase)
                } else {
                    count++
                    prefs.edit().putInt(StringDecoder.Decoder.decode("", ""), count).apply()
                }
            }

            else -> {
                // 其他错误不处理
            }
        }
    }

    /**
     * 从SharedPreferences中清除该order记录
     */
    private fun clearPurchaseRecord(purchase: Purchase) {
        try {
            val app = SdkManager.getInstance().getAppContext() ?: return
            val prefs = app.getSharedPreferences(StringDecoder.Decoder.decode("", ""), Context.MODE_PRIVATE)
            prefs?.edit()?.remove(purchase.accountIdentifiers!!.obfuscatedProfileId)?.apply()
        } catch (e: Exception) {
            Log.w(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder.decode("", "") + e.message)
        }
    }

    // ==============================================================
    // 查询单个SkuDetails
    // ==============================================================
    fun querySkuDetails(
        context: Context,
        sku: String,
        isSubscription: Boolean,
        callback: ResultCallback<SkuDetails?>?
    ) {
        Log.d(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder.decode("", "") + sku)
        // The lookup runs only after connect succeeds; a connection failure reaches callback
        // unchanged.
        connect(context, SkuDetailsCallback(sku, callback, isSubscription))
    }

    /**
     * Connection-success step of querySkuDetails: answers from skuDetailsCache when it holds the
     * SKU, otherwise queries Play for the subscription or in-app type and caches every returned
     * entry.
     */
    private class SkuDetailsCallback(
        private val sku: String,
        private val callback: ResultCallback<SkuDetails?>?,
        private val isSubscription: Boolean
    ) : ResultCallback<Boolean> {

        override fun onSuccess(result: Boolean) {
            // 先检查缓存
            val cachedSkuDetails = skuDetailsCacheInternal[sku]
            // A cached SKU is answered without any query to Play.
            if (cachedSkuDetails != null && sku == cachedSkuDetails.sku) {
                Log.d(
                    StringDecoder.Decoder.decode("", ""),
                    StringDecoder.Decoder.decode("", "")
                )
                callback?.onSuccess(skuDetailsCacheInternal[sku])
                return
            }

            // 查询SkuDetails
            val params = SkuDetailsParams.newBuilder()
                .setType(if (isSubscription) StringDecoder.Decoder.decode("", "") else StringDecoder.Decoder.decode("", ""))
                .setSkusList(listOf(sku))
                .build()

            billingClientInternal?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                    // Every returned entry is cached under its own SKU, then the requested SKU is
                    // read back from the cache, so onSuccess can receive null if no returned entry
                    // matches it.
                    skuDetailsList.forEach { details ->
                        skuDetailsCacheInternal[details.sku] = details
                    }
                    callback?.onSuccess(skuDetailsCacheInternal[sku])
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList == null ||
                    skuDetailsList != null && skuDetailsList.isEmpty()) {
                    // This failure message includes the requested SKU.
                    callback?.onFailure(StringDecoder.Decoder.decode("", "") + sku + StringDecoder.Decoder.decode("", ""))
                } else {
                    // All remaining outcomes report the response code.
                    callback?.onFailure(StringDecoder.Decoder.decode("", "") + billingResult.responseCode)
                }
            }
        }

        override fun onFailure(error: String) {
            callback?.onFailure(error)
        }
    }

    // ==============================================================
    // 确认购买
    // ==============================================================
    fun acknowledgePurchase(context: Context, purchase: Purchase, callback: ResultCallback<Boolean>?) {
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "")
        )
        // An already acknowledged purchase succeeds at once, without connecting.
        if (purchase.isAcknowledged) {
            Log.d(
                StringDecoder.Decoder.decode("", ""),
                StringDecoder.Decoder.decode("", "")
            )
            callback?.onSuccess(true)
            return
        }
        connect(context, AcknowledgeCallback(purchase, callback))
    }

    /**
     * After connecting, acknowledges the purchase by its token; OK reports true, and any other
     * code becomes a failure ending with that code.
     */
    private class AcknowledgeCallback(
        private val purchase: Purchase,
        private val callback: ResultCallback<Boolean>?
    ) : ResultCallback<Boolean> {

        override fun onSuccess(result: Boolean) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClientInternal?.acknowledgePurchase(acknowledgeParams) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(
                        StringDecoder.Decoder.decode("", ""),
                        StringDecoder.Decoder.decode("", "")
                    )
                    callback?.onSuccess(true)
                } else {
                    Log.d(
                        StringDecoder.Decoder.decode("", ""),
                        StringDecoder.Decoder.decode("", "")
                    )
                    callback?.onFailure(StringDecoder.Decoder.decode("", "") + billingResult.responseCode)
                }
            }
        }

        override fun onFailure(error: String) {
            callback?.onFailure(error)
        }
    }

    // ==============================================================
    // 消耗购买
    // ==============================================================
    fun consumePurchase(context: Context, purchase: Purchase, callback: ResultCallback<Boolean>?) {
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "")
        )
        // Consumption runs only after connect; the callback may be null, as handleBillingError
        // passes it, and then the result is only logged.
        connect(context, ConsumeCallback(purchase, callback))
    }

    /**
     * Consumes the purchase by its token, which lets the same product be bought again; OK reports
     * true, and other codes become a failure ending with the code.
     */
    private class ConsumeCallback(
        private val purchase: Purchase,
        private val callback: ResultCallback<Boolean>?
    ) : ResultCallback<Boolean> {

        override fun onSuccess(result: Boolean) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClientInternal!!.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(
                        StringDecoder.Decoder.decode("", ""),
                        StringDecoder.Decoder.decode("", "")
                    )
                    callback?.onSuccess(true)
                } else {
                    Log.e(
                        StringDecoder.Decoder.decode("", ""),
                        StringDecoder.Decoder.decode("", "")
                    )
                    callback?.onFailure(StringDecoder.Decoder.decode("", "") + billingResult.responseCode)
                }
            }
        }

        override fun onFailure(error: String) {
            callback?.onFailure(error)
        }
    }

    // ==============================================================
    // 查询已购商品
    // ==============================================================
    fun queryPurchases(context: Context, isSubscription: Boolean, callback: ResultCallback<List<Purchase>>?) {
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "")
        )
        // After connecting, lists the purchases Play holds for the subscription or in-app type.
        connect(context, PurchaseQueryCallback(isSubscription, callback))
    }

    private class PurchaseQueryCallback(
        private val isSubscription: Boolean,
        private val callback: ResultCallback<List<Purchase>>?
    ) : ResultCallback<Boolean> {

        override fun onSuccess(result: Boolean) {
            billingClientInternal!!.queryPurchasesAsync(
                if (isSubscription) StringDecoder.Decoder.decode("", "") else StringDecoder.Decoder.decode("", ""),
                PurchasesResponseHandler(callback)
            )
        }

        override fun onFailure(error: String) {
            callback?.onFailure(error)
        }

        private class PurchasesResponseHandler(
            private val callback: ResultCallback<List<Purchase>>?
        ) : PurchasesResponseListener {
            /**
             * The purchase list goes straight to onSuccess; billingResult is not inspected here.
             */
            override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
                callback?.onSuccess(purchases)
            }
        }
    }

    // ==============================================================
    // 查询SkuDetails列表
    // ==============================================================
    fun querySkuDetailsList(context: Context, skus: List<String>, callback: ResultCallback<List<SkuDetails>>?) {
        Log.d(StringDecoder.Decoder.decode("", ""), StringDecoder.Decoder.decode("", "") + skus)
        // Unlike querySkuDetails, this path neither reads nor fills skuDetailsCache, so details
        // returned here are not enough for launchPurchaseFlow.
        connect(context, SkuQueryCallback(skus, callback))
    }

    private class SkuQueryCallback(
        private val skus: List<String>,
        private val callback: ResultCallback<List<SkuDetails>>?
    ) : ResultCallback<Boolean> {

        override fun onSuccess(result: Boolean) {
            // All SKUs go in one request with a single fixed product type; a non-OK code or an
            // empty list gives one failure message that carries no response code.
            val params = SkuDetailsParams.newBuilder()
                .setType(StringDecoder.Decoder.decode("", ""))
                .setSkusList(skus)
                .build()

            billingClientInternal!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                    callback?.onSuccess(skuDetailsList)
                } else {
                    callback?.onFailure(StringDecoder.Decoder.decode("", ""))
                }
            }
        }

        override fun onFailure(error: String) {
            callback?.onFailure(error)
        }
    }

    /**
     * 检查购买的原始JSON中是否包含特定标记
     */
    fun containsMarker(purchase: Purchase): Boolean {
        // Plain substring test over the purchase's whole raw JSON.
        return purchase.originalJson.contains(StringDecoder.Decoder.decode("", ""))
    }

    /**
     * Returns the same result as containsMarker.
     */
    fun matchesMarker(purchase: Purchase) = containsMarker(purchase)

    /**
     * 启动购买流程
     * 使用已缓存的SkuDetails启动购买
     */
    fun launchPurchaseFlow(
        activity: Activity,
        sku: String,
        token: String,
        orderId: String,
        callback: PurchaseCallback
    ) {
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "") + sku
        )

        // Stored before launching so that onPurchasesUpdated can reach it; it replaces the
        // callback of any earlier launch.
        purchaseCallback = callback

        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetailsCacheInternal[sku]!!)
            .setObfuscatedAccountId(token)
            .setObfuscatedProfileId(orderId)
            .build()

        val launchResult = billingClientInternal!!.launchBillingFlow(activity, params)
        // Only a failed launch is reported here; the purchase outcome arrives later through
        // onPurchasesUpdated.
        if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
            callback.onError(StringDecoder.Decoder.decode("", "") + launchResult.responseCode + StringDecoder.Decoder.decode("", "") + launchResult.debugMessage)
        }
    }

    /**
     * The billing client calls this for every purchase update, including ones not started by
     * launchPurchaseFlow; all of them go to the one stored callback.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        Log.d(
            StringDecoder.Decoder.decode("", ""),
            StringDecoder.Decoder.decode("", "") + billingResult.responseCode
        )

        if (purchaseCallback == null) return

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Each purchase is reported on its own, so one update can call onPurchased or onError
            // several times; a purchase in any state other than PURCHASED, such as pending, is
            // reported as an error.
            purchases.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    purchaseCallback?.onPurchased(purchase, purchase.accountIdentifiers!!.obfuscatedProfileId ?: "")
                } else {
                    purchaseCallback?.onError(StringDecoder.Decoder.decode("", ""))
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // User cancellation gets its own callback; every other failure code goes to onError
            // with the code appended.
            purchaseCallback?.onCancelled()
        } else {
            purchaseCallback?.onError(StringDecoder.Decoder.decode("", "") + billingResult.responseCode)
        }
    }
}
