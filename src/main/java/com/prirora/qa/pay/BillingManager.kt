/*
 * Wraps a Play Billing client to connect it, query product details and existing purchases, launch
 * purchase flows, and finish purchases by consuming or acknowledging them. Details fetched by
 * queryProductDetail go into a shared cache, and launchPurchase only accepts products already in
 * that cache, so a detail query has to come first. Most operations check billingReady and answer
 * with a failure instead of calling the client. Purchases found by registerPurchaseListener go
 * through handlePurchase: a server report, then consume or acknowledge, then order lookup in
 * PayManager2 and success callbacks. Server error codes go to handleResponseCode, which may
 * consume the purchase and drop the stored order.
 */
package com.prirora.qa.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics2.EventReporter
import com.prirora.qa.device.PrefsHelper
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * startConnection registers this instance as the client's listener, so the outcome of every
 * launchBillingFlow call arrives in onPurchasesUpdated.
 */
class BillingManager : PurchasesUpdatedListener {

    private val TAG = StringBridge.decode("", "")

    /**
     * Null until startConnection and again after disconnect; most calls go through ?. and quietly
     * do nothing while it is null.
     */
    private var billingClient: BillingClient? = null
    /**
     * Set to true only by a successful setup result and cleared by a failed setup or a service
     * disconnect; it gates every query, consume and acknowledge call.
     */
    private var billingReady = false
    /**
     * Holds the callback passed to the latest launchPurchase call, replacing any earlier one;
     * onPurchasesUpdated reports nothing while it is null.
     */
    private var purchaseCallback: PurchaseCallback? = null

    /**
     * Kept in the companion object, so the cache is shared by every BillingManager instance; it is
     * a concurrent map because billing response listeners write to it.
     */
    companion object {
        /** productId -> ProductDetails cache */
        private val productDetailsCache = ConcurrentHashMap<String, ProductDetails>()
    }

    /**
     * Receives one result from onBillingSetupFinished, but only while no disconnect has been seen
     * yet.
     */
    interface ConnectCallback {
        fun onConnected()
        fun onConnectFailed(message: String)
    }

    /**
     * For one purchase flow, onPurchasesUpdated may call onPurchased or onFailed once per purchase
     * in the returned list, so several calls can arrive for a single update.
     */
    interface PurchaseCallback {
        fun onPurchased(purchase: Purchase)
        fun onFailed(message: String)
        fun onCancelled()
    }

    // ---- Connection ----

    fun startConnection(context: Context, callback: ConnectCallback) {
        // Builds a fresh client on every call from the application context, so the client holds no
        // reference to an Activity.
        billingClient = BillingClient.newBuilder(context.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        val stateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (BillingUtils.isSuccess(result)) {
                    billingReady = true
                    // Once onBillingServiceDisconnected has set reconnectPending, later setup
                    // results only update billingReady and the caller's callback stays silent.
                    if (!reconnectPending) {
                        callback.onConnected()
                    }
                } else {
                    Log.d(TAG, StringBridge.decode("", "") + result.responseCode)
                    billingReady = false
                    if (!reconnectPending) {
                        callback.onConnectFailed(result.debugMessage)
                    }
                }
            }

            // Only marks the client unusable and flags reconnectPending; no reconnection is
            // started here.
            override fun onBillingServiceDisconnected() {
                Log.i(TAG, StringBridge.decode("", ""))
                billingReady = false
                reconnectPending = true
            }
        }
        Log.d(TAG, StringBridge.decode("", ""))
        billingClient?.startConnection(stateListener)
    }

    /**
     * After this, calls that use billingClient?. do nothing and their callbacks are never invoked.
     */
    fun disconnect() {
        billingClient?.endConnection()
        billingClient = null
    }

    // ---- Query product details ----

    fun queryProductDetails(
        context: Context,
        productIds: List<String>,
        callback: (Boolean, List<ProductDetails>, String) -> Unit
    ) {
        Log.d(TAG, StringBridge.decode("", "") + productIds)
        // When the client is not ready, the callback runs at once on the caller's thread with an
        // empty list.
        if (!billingReady) {
            callback(false, emptyList(), StringBridge.decode("", ""))
            return
        }

        // Every requested id is built with the same product type string.
        val products = ArrayList<QueryProductDetailsParams.Product>()
        for (id in productIds) {
            products.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(StringBridge.decode("", ""))
                    .build()
            )
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        // Success needs response code 0 and a non-empty list, and an OK response with no products
        // is reported as a failure with the code appended. These results are not cached, so
        // launchPurchase cannot use them; only queryProductDetail fills the cache.
        val listener = ProductDetailsResponseListener { billingResult, productDetailsList ->
            if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                callback(true, productDetailsList, StringBridge.decode("", ""))
            } else {
                callback(false, emptyList(), StringBridge.decode("", "") + billingResult.responseCode)
            }
        }
        billingClient?.queryProductDetailsAsync(params, listener)
    }

    // ---- Check feature support ----

    fun checkFeatureSupport(context: Context, callback: (Boolean) -> Unit) {
        // The check is synchronous. If the client is null after the ready check, the elvis return
        // leaves without calling the callback at all.
        if (!billingReady) { callback(false); return }
        val result = billingClient?.isFeatureSupported(
            StringBridge.decode("", "")
        ) ?: return
        callback(result.responseCode == 0)
    }

    fun checkSubscriptionSupport(context: Context, callback: (Boolean) -> Unit) = checkFeatureSupport(context, callback)

    // ---- Query purchases ----

    fun queryPurchases(context: Context, isSub: Boolean, callback: WeakReference<(Boolean, List<Purchase>, String) -> Unit>) {
        // isSub only selects which of two product type strings goes into the query.
        Log.d(TAG, StringBridge.decode("", "") + isSub)
        if (!billingReady) {
            callback.get()?.invoke(false, emptyList(), StringBridge.decode("", ""))
            return
        }

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(if (isSub) StringBridge.decode("", "") else StringBridge.decode("", ""))
            .build()

        // The billing result code is ignored, so success is always reported as true with whatever
        // list arrives. The callback is reached through a WeakReference, so it runs only if the
        // lambda is still strongly reachable elsewhere when the answer comes back.
        billingClient?.queryPurchasesAsync(params) { _, purchaseList ->
            callback.get()?.invoke(true, purchaseList, StringBridge.decode("", ""))
        }
    }

    // ---- Query single product detail ----

    fun queryProductDetail(
        productId: String,
        isSub: Boolean,
        callback: (Boolean, ProductDetails?, String) -> Unit
    ) {
        // Answers from the shared cache when possible; otherwise it queries one product and caches
        // every detail returned.
        Log.d(TAG, StringBridge.decode("", "") + productId)
        if (!billingReady) {
            callback(false, null, StringBridge.decode("", "")); return
        }

        // Return from cache if present
        if (productDetailsCache[productId] != null) {
            // Entries are stored under their own productId, so this comparison holds for any
            // cached entry. A hit answers synchronously, makes no query and ignores isSub.
            if (productId == productDetailsCache[productId]?.productId) {
                Log.d(TAG, StringBridge.decode("", ""))
                callback(true, productDetailsCache[productId]!!, StringBridge.decode("", "")); return
            }
        }

        val products = ArrayList<QueryProductDetailsParams.Product>()
        products.add(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(if (isSub) StringBridge.decode("", "") else StringBridge.decode("", ""))
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                for (d in productDetailsList) {
                    // Each returned detail is stored under its own productId; the callback then
                    // gets the entry stored for the requested id.
                    productDetailsCache[d.productId] = d
                }
                callback(true, productDetailsCache[productId]!!, StringBridge.decode("", ""))
            } else {
                // An OK response with an empty list gets a message that names the product id;
                // every other code gets a message with the code appended.
                val msg = if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isEmpty()) {
                    StringBridge.decode("", "") + productId + StringBridge.decode("", "")
                } else {
                    StringBridge.decode("", "") + billingResult.responseCode
                }
                callback(false, null, msg)
            }
        }
    }

    // ---- Launch purchase flow ----

    fun launchPurchase(
        activity: Activity,
        productId: String,
        obfuscatedAccountId: String,
        obfuscatedProfileId: String,
        callback: PurchaseCallback?
    ) {
        // The callback is stored before any check, so it stays registered for onPurchasesUpdated
        // even when this call fails early.
        Log.d(TAG, StringBridge.decode("", "") + productId)
        purchaseCallback = callback

        // Only details cached by queryProductDetail can be used; an id that was never queried that
        // way fails synchronously through onFailed.
        val productDetails = productDetailsCache[productId]
        if (productDetails == null) {
            callback?.onFailed(StringBridge.decode("", ""))
            return
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)

        // For subscriptions, set offer token
        if (productDetails.productType == StringBridge.decode("", "")) {
            val offerDetails = productDetails.subscriptionOfferDetails
            if (offerDetails != null && offerDetails[0] != null) {
                offerDetails[0]?.offerToken?.let {
                    productDetailsParamsBuilder.setOfferToken(it)
                }
            }
        }

        val productsParams = listOf(productDetailsParamsBuilder.build())

        // The profile id attached here comes back in purchase.accountIdentifiers, and
        // handlePurchase uses it as the key for the stored order in PayManager2.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productsParams)
            .setObfuscatedAccountId(obfuscatedAccountId)
            .setObfuscatedProfileId(obfuscatedProfileId)
            .build()

        val result = billingClient?.launchBillingFlow(activity, billingFlowParams)
        // A missing client or a nonzero code counts as a launch failure; with a missing client
        // both the code and the debug message print as null. After a successful launch the result
        // arrives later through onPurchasesUpdated.
        if (result == null || result.responseCode != 0) {
            val msg = StringBridge.decode("", "") + result?.responseCode + StringBridge.decode("", "") + result?.debugMessage
            callback?.onFailed(msg)
        }
    }

    // ---- Purchase listener ----

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Without a registered callback the update is dropped before it is even logged.
        if (purchaseCallback == null) return
        Log.d(TAG, StringBridge.decode("", "") + billingResult.responseCode)
        // Each purchase in the list is reported separately: PURCHASED goes to onPurchased and any
        // other state, such as pending, goes to onFailed. Nothing here consumes or acknowledges
        // the purchases.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    Log.d(TAG, StringBridge.decode("", ""))
                    purchaseCallback?.onPurchased(purchase)
                } else {
                    Log.d(TAG, StringBridge.decode("", ""))
                    purchaseCallback?.onFailed(StringBridge.decode("", ""))
                }
            }
        } else if (billingResult.responseCode == 1) {
            // Response code 1 (user cancelled in Play Billing) maps to onCancelled; every other
            // code goes to onFailed with the code appended.
            Log.d(TAG, StringBridge.decode("", ""))
            purchaseCallback?.onCancelled()
        } else {
            Log.d(TAG, StringBridge.decode("", ""))
            purchaseCallback?.onFailed(StringBridge.decode("", "") + billingResult.responseCode)
        }
    }

    // ---- Handle purchase ----

    private fun handlePurchase(context: Context, purchase: Purchase) {
        // An already acknowledged subscription skips the server report and only notifies the
        // bind-failed holder's callback with its first product id, profile id, auto-renew flag and
        // true.
        val isSub = isSubscription(purchase)
        if (isSub && purchase.isAcknowledged) {
            val owner = BindFailedHolder.instance.sdkCallback
            val subProductId = purchase.products[0]
            val obfProfileId = purchase.accountIdentifiers?.obfuscatedProfileId
            val autoRenew = purchase.isAutoRenewing
            owner.onGooglePlaySub(subProductId, obfProfileId, autoRenew, true)
        } else {
            // Without a profile id the purchase is skipped silently, because the stored order is
            // looked up by that id.
            val obfProfileId = purchase.accountIdentifiers?.obfuscatedProfileId ?: return

            Log.d(TAG, StringBridge.decode("", "") + obfProfileId)
            val category = if (isSub) StringBridge.decode("", "") else StringBridge.decode("", "")
            PurchaseReporter.reportPurchase(purchase, category, object : ResultCallback<JSONObject> {
                override fun onSuccess(result: JSONObject) {
                    val responseData = result.optJSONObject(StringBridge.decode("", ""))
                    // isNew is true only when the response holds the nested object and its int
                    // field equals 1; a missing object or field gives false, since optInt defaults
                    // to 0.
                    val isNew = responseData != null && responseData.optInt(StringBridge.decode("", "")) == 1
                    verifyAndHandlePurchase(context, purchase) { success, message ->
                        if (success) {
                            // This runs only after the consume or acknowledge succeeds. With a
                            // stored order, it sends an analytics event, then notifies the
                            // optional notification holder and then the main callback with isNew.
                            // Without a stored order, it only sends an analytics event with the
                            // product id, fixed fields and a null purchase, and no success
                            // callback runs.
                            val orderInfo = PayManager2.getInstance().loadOrder(obfProfileId)
                            if (orderInfo != null) {
                                EventReporter.reportPurchase(
                                    orderInfo.amount.toString(),
                                    orderInfo.productOrderId,
                                    obfProfileId,
                                    orderInfo.goodsId,
                                    orderInfo.orderSubject,
                                    orderInfo.suggestCurrency,
                                    purchase
                                )
                                val nh = SdkManager.getInstance().notificationCallbackHolder
                                nh?.onPaySuccess(
                                    orderInfo.productOrderId,
                                    orderInfo.qkOrderNo,
                                    orderInfo.goodsId,
                                    orderInfo.extrasParams
                                )
                                val cb = SdkManager.getInstance().callbackHolder
                                cb.onPaySuccessWithPurchase(
                                    orderInfo.productOrderId,
                                    orderInfo.qkOrderNo,
                                    isNew,
                                    purchase
                                )
                                // The order is removed only after the callbacks, so handling the
                                // same purchase again finds no order and takes the analytics-only
                                // branch.
                                PayManager2.getInstance().removeOrder(obfProfileId)
                            } else {
                                EventReporter.reportPurchase(
                                    StringBridge.decode("", ""),
                                    "",
                                    obfProfileId,
                                    purchase.products[0],
                                    StringBridge.decode("", ""),
                                    StringBridge.decode("", ""),
                                    null
                                )
                            }
                        } else {
                            // On failure the stored order is kept and no success callback fires.
                            Log.w(TAG, StringBridge.decode("", "") + message)
                        }
                    }
                }

                override fun onFailed(e: ApiException) {
                    // The server's error code decides the recovery in handleResponseCode; any
                    // exception thrown there is swallowed.
                    try { handleResponseCode(context, purchase, e.code) } catch (ex: Exception) {}
                }
            })
        }
    }

    // ---- Verification / Consume / Acknowledge ----

    fun isSubscription(purchase: Purchase): Boolean {
        // Subscription status comes from a substring search in the purchase's raw JSON, not from a
        // product type field.
        return purchase.originalJson.contains(StringBridge.decode("", ""))
    }

    /**
     * Subscriptions are acknowledged and everything else is consumed. The consume path holds the
     * callback only through a WeakReference, while the acknowledge path holds it directly.
     */
    fun verifyAndHandlePurchase(context: Context, purchase: Purchase, callback: (Boolean, String) -> Unit) {
        if (isSubscription(purchase)) {
            acknowledgePurchase(context, purchase, callback)
        } else {
            consumePurchase(context, purchase, WeakReference(callback))
        }
    }

    private fun consumePurchase(
        context: Context,
        purchase: Purchase,
        callback: WeakReference<(Boolean, String) -> Unit>
    ) {
        Log.d(TAG, StringBridge.decode("", ""))
        // When the client is not ready, the callback is told of the failure synchronously and no
        // consume request is sent.
        if (!billingReady) {
            callback.get()?.invoke(false, StringBridge.decode("", "")); return
        }
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val listener = ConsumeResponseListener { billingResult, _ ->
            if (billingResult.responseCode == 0) {
                Log.d(TAG, StringBridge.decode("", ""))
                callback.get()?.invoke(true, "")
            } else {
                Log.e(TAG, StringBridge.decode("", ""))
                callback.get()?.invoke(false, StringBridge.decode("", "") + billingResult.responseCode)
            }
        }
        billingClient?.consumeAsync(consumeParams, listener)
    }

    private fun acknowledgePurchase(
        context: Context,
        purchase: Purchase,
        callback: (Boolean, String) -> Unit
    ) {
        Log.d(TAG, StringBridge.decode("", ""))
        // An already acknowledged purchase reports success before the ready check and never
        // reaches the client.
        if (purchase.isAcknowledged) {
            Log.d(TAG, StringBridge.decode("", ""))
            callback(true, ""); return
        }
        if (!billingReady) {
            Log.d(TAG, StringBridge.decode("", ""))
            callback(false, StringBridge.decode("", "")); return
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Response code 0 counts as success; any other code fails with the code appended to the
        // message.
        billingClient!!.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == 0) {
                Log.d(TAG, StringBridge.decode("", ""))
                callback(true, "")
            } else {
                Log.d(TAG, StringBridge.decode("", ""))
                callback(false, StringBridge.decode("", "") + billingResult.responseCode)
            }
        }
    }

    // ---- Pre-register check ----

    private fun checkPreRegister() {
        // Runs only when a pre-register listener is set and the session has a user with a
        // non-empty uid.
        if (BindFailedHolder.instance.preRegisterListener == null) return
        if (SessionState.instance.userData == null ||
            TextUtils.isEmpty(SessionState.instance.userData!!.uid)
        ) {
            return
        }
        // On success the pre-registered flag is cleared and the listener notified; if appContext
        // is null, neither happens. A failure is only logged.
        val resultCallback = object : ResultCallback<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                val ctx = SdkManager.getInstance().appContext ?: return
                PrefsHelper.setPreRegistered(ctx, false)
                BindFailedHolder.instance.preRegisterListener?.onCheckSuccess()
            }

            override fun onFailed(e: ApiException) {
                Log.e(TAG, StringBridge.decode("", "") + e)
            }
        }
        ApiClient.postRequest(StringBridge.decode("", ""), null, resultCallback)
    }

    // ---- Query state / recovery ----

    fun handleResponseCode(context: Context, purchase: Purchase?, responseCode: Int) {
        // A null purchase is ignored, and codes not listed below do nothing.
        if (purchase == null) return
        when (responseCode) {
            // For these seven codes the purchase is consumed with a no-op callback and its stored
            // order is removed at once, without waiting for the consume result.
            50009, 50010, 50013, 50014, 50015, 50023, 50024 -> {
                consumePurchase(
                    context,
                    purchase,
                    WeakReference<(Boolean, String) -> Unit>({ _: Boolean, _: String -> })
                )
                PayManager2.getInstance().removeOrder(purchase.accountIdentifiers!!.obfuscatedProfileId)
            }
            50025 -> {
                // count attempts per order; consume once the stored count exceeds 2
                val ctx = SdkManager.getInstance().appContext ?: return
                val sp = ctx.getSharedPreferences(purchase.orderId, Context.MODE_PRIVATE)
                val count = sp.getInt(StringBridge.decode("", ""), 0)
                if (count > 2) {
                    consumePurchase(
                        context,
                        purchase,
                        WeakReference<(Boolean, String) -> Unit>({ _: Boolean, _: String -> })
                    )
                    // Clearing the file resets the counter once the purchase has been consumed.
                    sp.edit().clear().apply()
                    PayManager2.getInstance().removeOrder(purchase.accountIdentifiers!!.obfuscatedProfileId)
                } else {
                    sp.edit().putInt(StringBridge.decode("", ""), count + 1).apply()
                }
            }
        }
    }

    /**
     * Runs two one-shot purchase queries and passes each PURCHASED purchase to handlePurchase;
     * purchases in any other state are ignored.
     */
    fun registerPurchaseListener(context: Context) {
        val handler: (Boolean, List<Purchase>, String) -> Unit = { success, purchaseList, _ ->
            if (success) {
                for (purchase in purchaseList) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        handlePurchase(context, purchase)
                    }
                }
            }
        }
        // Subscriptions are queried first and then the other type; one handler serves both, and it
        // is held only weakly.
        queryPurchases(context, true, WeakReference(handler))
        queryPurchases(context, false, WeakReference(handler))
    }

    /**
     * Set to true by onBillingServiceDisconnected and read by the setup listener to decide whether
     * the connect callback fires.
     */
    private var reconnectPending = false

    /**
     * Queries subscriptions only and looks for a PURCHASED purchase that has both an empty orderId
     * and an empty profile id.
     */
    fun recoverPurchases(context: Context) {
        val handler: (Boolean, List<Purchase>, String) -> Unit = label@{ success, purchases, _ ->
            if (success) {
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        && TextUtils.isEmpty(purchase.orderId)
                        && TextUtils.isEmpty(purchase.accountIdentifiers?.obfuscatedProfileId)
                    ) {
                        Log.d(TAG, StringBridge.decode("", "") + purchase)
                        consumePurchase(
                            context,
                            purchase,
                            WeakReference<(Boolean, String) -> Unit>({ _: Boolean, _: String -> })
                        )
                        // The flag is set to true here, and checkPreRegister sets it back to false
                        // only when its server request succeeds.
                        PrefsHelper.setPreRegistered(context.applicationContext, true)
                        checkPreRegister()
                        // Leaves the lambda, so at most one matching purchase is handled per call.
                        return@label
                    }
                }
            }
        }
        queryPurchases(context, true, WeakReference(handler))
    }
}
