/*
 * Keeps the callbacks and listeners the game hands the SDK in one process-wide object, so any SDK
 * code can reach them. The trace, bind, pay, SDK and customer-service slots start as empty
 * implementations, so they can be called before the game sets its own. The pre-register,
 * third-login and switch-account slots start null, and readers must check them. setPaymentCallback
 * and setCustomerServiceCallback ignore null, keeping the callback already there.
 */
package com.prirora.qa.floatmenu

import com.android.billingclient.api.Purchase
import com.prirora.qa.DZQManager
import com.prirora.qa.bean.DZQUserBindInfo
import com.prirora.qa.bean.DZQUserData
import com.prirora.qa.listener.CheckThirdLoginListener
import com.prirora.qa.listener.GooglePreRegisterListener
import com.prirora.qa.listener.LoginEventTraceListener
import com.prirora.qa.listener.SwitchAccountEventTraceListener
import com.prirora.qa.model.DZQUserHolder

/**
 * The listeners and callbacks the game registers; each one does nothing until the game sets it.
 */
object BindFailedHolder {

    /**
     * Lets Java code write BindFailedHolder.instance for the same object it would reach as
     * INSTANCE.
     */
    @JvmField
    val instance: BindFailedHolder = this

    /**
     * Its declared type is non-null, so Kotlin rejects null passed to its setter; only a real
     * listener can replace the empty default.
     */
    var listener: LoginEventTraceListener = object : LoginEventTraceListener {
        override fun onEvent(event: LoginEventTraceListener.LoginEvent, msg: String?) {}
    }

    /**
     * Null until set, and read only through getSwitchAccountEventTraceListener, whose callers must
     * handle null.
     */
    private var switchAccountListener: SwitchAccountEventTraceListener? = null

    var bindListener: DZQManager.BindListener = object : DZQManager.BindListener {
        override fun onBindInfoChanged(uid: String?, notifyEnabled: Boolean, bindInfo: DZQUserBindInfo?) {}
        override fun onFailed(msg: String?) {}
        override fun onexitUserCenter() {}
    }

    /**
     * PayCallback reads this on every pay result, so a replacement takes effect from the next
     * result on.
     */
    var payCallback: DZQManager.DZQPaymentCallback = object : DZQManager.DZQPaymentCallback {
        override fun onPaySuccess(productOrderId: String?, qkOrderNo: String?, goodsId: String?, extrasParams: String?) {}
        override fun onPayFailed(productOrderId: String?, qkOrderNo: String?, msg: String?) {}
        override fun onPayCancel(productOrderId: String?, qkOrderNo: String?, msg: String?) {}
    }

    /**
     * PayCallback relays init, login, logout and purchase results here.
     */
    var sdkCallback: DZQManager.SDKCallback = object : DZQManager.SDKCallback {
        override fun onInitFinished(success: Boolean, msg: String?) {}
        override fun onLoginFinished(userData: DZQUserData?, holder: DZQUserHolder?) {}
        override fun onLogout() {}
        override fun onPaySuccessWithPurchase(productOrderId: String?, qkOrderNo: String?, isNewOrder: Boolean, purchase: Purchase?) {}
        override fun onGooglePlaySub(productId: String?, obfuscatedProfileId: String?, autoRenewing: Boolean, verified: Boolean) {}
    }

    var serviceListener: DZQManager.CustomerServiceCallback = object : DZQManager.CustomerServiceCallback {
        override fun onCustomerServiceClicked() {}
    }

    /**
     * Null until the game sets it; every use needs a null check.
     */
    var preRegisterListener: GooglePreRegisterListener? = null

    var thirdLoginListener: CheckThirdLoginListener? = null

    fun getSwitchAccountEventTraceListener(): SwitchAccountEventTraceListener? = switchAccountListener

    fun setSwitchAccountEventTraceListener(listener: SwitchAccountEventTraceListener?) {
        switchAccountListener = listener
    }

    /**
     * A null argument leaves the existing callback, at first the empty default, in place rather
     * than clearing it.
     */
    fun setPaymentCallback(callback: DZQManager.DZQPaymentCallback?) {
        if (callback != null) payCallback = callback
    }

    fun setCustomerServiceCallback(callback: DZQManager.CustomerServiceCallback?) {
        if (callback != null) serviceListener = callback
    }
}
