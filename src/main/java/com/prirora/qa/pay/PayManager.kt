/*
 * Holds the order and role of the current payment, opens the Google billing screen when
 * DeviceFlags reports the billing class present, and connects a new BillingManager to retry or
 * restore pending purchases. startPay must run before saveOrder, because saveOrder writes into the
 * lateinit orderInfo. Orders are kept in app-private SharedPreferences keyed by order number;
 * saveOrder writes them, loadOrder reads them back with Gson, and removeOrder deletes them.
 */
package com.prirora.qa.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.prirora.qa.SdkManager
import com.prirora.qa.bean.DZQOrderInfo
import com.prirora.qa.bean.DZQRoleInfo
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.pay.activity.GoogleBillingV5Activity
import com.google.gson.Gson

/**
 * 支付管理类
 */
abstract class PayManager {

    /**
     * Volatile so values set in startPay are seen by other threads; reading either field before
     * startPay throws UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var orderInfo: DZQOrderInfo
    @Volatile
    lateinit var roleInfo: DZQRoleInfo

    /**
     * Makes restorePending act at most once per instance; it is cleared even when the activity is
     * null, so such a call uses up the single attempt.
     */
    private var checkPending = true

    open fun startPay(activity: Activity, orderInfo: DZQOrderInfo, roleInfo: DZQRoleInfo) {
        this.orderInfo = orderInfo
        this.roleInfo = roleInfo
    }

    /**
     * 执行支付
     */
    open fun startBilling(activity: Activity) {
        // Without the billing class present, only a toast is shown and no purchase flow starts.
        if (DeviceFlags.getInstance().hasClassPresent) {
            GoogleBillingV5Activity.launch(activity)
        } else {
             ToastHelper.showToast(activity, DZQStringFog.decode("", ""))
        }
    }

    /**
     * 重试Pending订单，需要传入Activity
     */
    open fun retryPending(activity: Activity?) {
        if (DeviceFlags.getInstance().hasClassPresent) {
            if (activity != null) {
                // Each retry builds its own BillingManager, and the callback calls
                // recoverPurchases only after the connection succeeds; a failed connection is
                // silently ignored.
                val billingManager = BillingManager()
                billingManager.startConnection(activity, BillingRetryCallback(billingManager, activity))
            }
        }
    }

    /**
     * 还原Pending订单
     */
    open fun restorePending(activity: Activity?) {
        if (DeviceFlags.getInstance().hasClassPresent) {
            if (checkPending) {
                if (activity != null) {
                    val billingManager = BillingManager()
                    billingManager.startConnection(activity, BillingRestoreCallback(billingManager, activity))
                }
                checkPending = false
            }
        }
    }


    /**
     * 保存本地订单数据
     */
    open fun saveOrder(qkOrderNo: String?) {
        // A null or empty order number skips saving; otherwise the number is copied into orderInfo
        // first, so the stored record carries its own key.
        if (!TextUtils.isEmpty(qkOrderNo)) {
            orderInfo.qkOrderNo = qkOrderNo
            Log.d(DZQStringFog.decode("", ""), DZQStringFog.decode("", "") + orderInfo)
            SdkManager.getInstance().appContext.getSharedPreferences(DZQStringFog.decode("", ""), Context.MODE_PRIVATE)
                    .edit().putString(qkOrderNo, orderInfo.toString()).apply()
        }
    }

    /**
     * 读取本地订单数据
     */
    open fun loadOrder(qkOrderNo: String?): DZQOrderInfo? {
        // A missing key returns the "" default, which the check below treats as empty, so the
        // method returns null.
        val orderJson = SdkManager.getInstance().appContext.getSharedPreferences(DZQStringFog.decode("", ""), Context.MODE_PRIVATE)
                .getString(qkOrderNo, "")
        if (!TextUtils.isEmpty(orderJson)) {
            try {
                Log.d(DZQStringFog.decode("", ""), DZQStringFog.decode("", "") + orderJson)
                return Gson().fromJson(orderJson, DZQOrderInfo::class.java)
            } catch (e: Exception) {
                Log.e(DZQStringFog.decode("", ""), DZQStringFog.decode("", "") + e.message)
            }
        }
        return null
    }


    /**
     * 删除本地订单数据
     */
    open fun removeOrder(qkOrderNo: String?) {
        if (!TextUtils.isEmpty(qkOrderNo)) {
            SdkManager.getInstance().appContext.getSharedPreferences(DZQStringFog.decode("", ""), Context.MODE_PRIVATE)
                    .edit().remove(qkOrderNo).apply()
        }
    }

    /**
     * 恢复订单重试回调
     */
    internal class BillingRetryCallback(private val billingManager: BillingManager,
                                        private val activity: Activity) : BillingManager.ConnectCallback {
        override fun onConnected() {
            billingManager.recoverPurchases(activity)
        }

        override fun onConnectFailed(errorMsg: String) {}
    }

    /**
     * 恢复订单回调
     */
    internal class BillingRestoreCallback(private val billingManager: BillingManager,
                                          private val activity: Activity) : BillingManager.ConnectCallback {
        override fun onConnected() {
            // Unlike the retry callback, restore registers a purchase listener rather than
            // recovering purchases directly.
            billingManager.registerPurchaseListener(activity)
        }

        override fun onConnectFailed(errorMsg: String) {}
    }

    companion object
}
