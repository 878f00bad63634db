/*
 * Sends purchase and order reports to the backend through ApiClient.postRequest, building one
 * HashMap of fields per request. Purchase reports use LoggingCallback, which logs the response
 * JSON or the error message and then forwards it. Order reports use ReportCallback, which may
 * store a channel name in EventReporter.channelName before forwarding a success. Both wrappers
 * pass each result on unchanged to the caller's callback. A purchase report gains device,
 * AppsFlyer, package and SDK fields only when the SDK config's serverToAppsFlyer() returns true.
 */
package com.prirora.qa.pay

import android.util.Log
import com.android.billingclient.api.Purchase
import com.prirora.qa.SdkManager
import com.prirora.qa.analytics.AppsFlyerManager
import com.prirora.qa.analytics2.EventReporter
import com.prirora.qa.bean.DZQOrderInfo
import com.prirora.qa.bean.DZQRoleInfo
import com.prirora.qa.device.DeviceInfo2
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import com.prirora.qa.utils.log.DZQLog
import org.json.JSONObject
import com.prirora.qa.pay.Decoder

object PurchaseReporter {
    /**
     * Logs the outcome first and then hands the same object to the wrapped callback, so callers
     * get identical results to an unwrapped call.
     */
    class LoggingCallback(private val callback: ResultCallback<JSONObject>) : ResultCallback<JSONObject> {
        override fun onSuccess(json: JSONObject) {
            val msg = json.toString()
            DZQLog.d(Decoder.decode("", ""), msg)
            callback.onSuccess(json)
        }

        override fun onFailed(exception: ApiException) {
            val msg = exception.errorMessage
            DZQLog.w(Decoder.decode("", ""), msg)
            callback.onFailed(exception)
        }
    }

    /**
     * Saves the channel name before the caller's onSuccess runs, so code triggered by that success
     * already sees the new EventReporter.channelName.
     */
    class ReportCallback(private val callback: ResultCallback<JSONObject>) : ResultCallback<JSONObject> {
        override fun onSuccess(json: JSONObject) {
            val channel = json.optJSONObject(Decoder.decode("", ""))
            // optJSONObject returns null when the key is missing or not an object, and then the
            // earlier channel name is kept.
            if (channel != null) {
                val channelName = channel.optString(Decoder.decode("", ""))
                if (channelName != null) {
                    EventReporter.channelName = channelName
                }
            }
            callback.onSuccess(json)
        }

        /**
         * Failures leave EventReporter.channelName untouched.
         */
        override fun onFailed(exception: ApiException) {
            callback.onFailed(exception)
        }
    }

    // Copies one field of the JSON under another key; returns the input unchanged on failure.
    private fun copyFieldValue(msg: String): String {
        // The JSONObject constructor throws on invalid JSON and getString throws when the source
        // key is missing; both cases end in the catch below.
        try {
            val json = JSONObject(msg)
            json.put(Decoder.decode("", ""), json.getString(Decoder.decode("", "")))
            return json.toString()
        } catch (e: Exception) {
            val errorMsg = Decoder.decode("", "") + e.message
            Log.e(Decoder.decode("", ""), errorMsg)
            // Falling back to the raw string keeps the purchase report from failing over a
            // formatting problem.
            return msg
        }
    }

    /**
     * The purchase JSON goes through copyFieldValue, and the profile id becomes an empty string
     * when the purchase has no account identifiers.
     */
    fun reportPurchase(purchase: Purchase, orderId: String, callback: ResultCallback<JSONObject>) {
        val map = HashMap<String, Any?>()
        map[Decoder.decode("", "")] = orderId
        map[Decoder.decode("", "")] = copyFieldValue(purchase.originalJson)
        map[Decoder.decode("", "")] = purchase.getAccountIdentifiers()?.obfuscatedProfileId ?: ""
        // The context and DeviceInfo2 instance are fetched again for each field rather than
        // stored, so every value comes from the current SdkManager singleton.
        if (SdkManager.getInstance().sdkConfig.serverToAppsFlyer()) {
            val deviceInfo = DeviceInfo2.getInstance(SdkManager.getInstance().getAppContext())
            map[Decoder.decode("", "")] = deviceInfo.getAdvertisingId()
            map[Decoder.decode("", "")] = ""
            val appsFlyerUid = AppsFlyerManager.getInstance().getAppsFlyerUid(SdkManager.getInstance().getAppContext())
            map[Decoder.decode("", "")] = appsFlyerUid
            map[Decoder.decode("", "")] = SdkManager.getInstance().getAppContext().getPackageName()
            map[Decoder.decode("", "")] = DeviceInfo2.getInstance(SdkManager.getInstance().getAppContext()).getSdkVersion()
        }
        ApiClient.postRequest(Decoder.decode("", ""), map, LoggingCallback(callback))
    }

    /**
     * Every nullable getter falls back to an empty string, and the uid is empty when SessionState
     * has no user data, so those entries never hold null.
     */
    fun reportOrder(orderInfo: DZQOrderInfo, roleInfo: DZQRoleInfo, callback: ResultCallback<JSONObject>) {
        val map = java.util.HashMap<String, Any?>()
        map[Decoder.decode("", "")] = SessionState.userData?.uid ?: ""
        map[Decoder.decode("", "")] = orderInfo.getPayType()
        map[Decoder.decode("", "")] = orderInfo.getOrderSubject() ?: ""
        map[Decoder.decode("", "")] = orderInfo.getProductOrderId()
        map[Decoder.decode("", "")] = orderInfo.getExtrasParams() ?: ""
        map[Decoder.decode("", "")] = roleInfo.getServerName() ?: ""
        map[Decoder.decode("", "")] = roleInfo.getRoleId() ?: ""
        map[Decoder.decode("", "")] = roleInfo.getServerId() ?: ""
        map[Decoder.decode("", "")] = roleInfo.getRoleName() ?: ""
        map[Decoder.decode("", "")] = roleInfo.getRoleLevel() ?: ""
        map[Decoder.decode("", "")] = orderInfo.getGoodsId()
        map[Decoder.decode("", "")] = orderInfo.getCallbackURL() ?: ""
        // The response goes through ReportCallback, so a successful order report may update the
        // channel name.
        ApiClient.postRequest(Decoder.decode("", ""), map, ReportCallback(callback))
    }
}
