/*
 * Checks a Play Billing purchase with the server and submits new orders through PurchaseReporter,
 * reporting each outcome to a PurchaseView. The payload sent with a purchase check is stored on
 * the presenter. setPayload must run before verifyPurchase, or the check carries only the value
 * decoded at construction. verifyPurchase maps the reply to a verified flag, and submitOrder needs
 * session data in SessionState before it contacts the server.
 */
package com.prirora.qa.pay.purchase

import android.util.Log
import bridge.StringDecoder
import com.android.billingclient.api.Purchase
import com.prirora.qa.bean.DZQOrderInfo
import com.prirora.qa.bean.DZQRoleInfo
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import com.prirora.qa.pay.PurchaseReporter
import org.json.JSONObject

class PurchaseVerifyPresenter(view: PurchaseView) : BasePresenter<PurchaseView>(view) {
    /**
     * verifyPurchase reads this when the request starts, so a later setPayload does not change a
     * request already sent.
     */
    private var payload: String = StringDecoder.decode("", "")

    fun verifyPurchase(purchase: Purchase) {
        val reporter = PurchaseReporter
        reporter.reportPurchase(purchase, payload, object : ResultCallback<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                var verified = true
                val dataObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
                if (dataObj != null) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dataObj.optString(StringDecoder.decode("", "")))
                    // Only the integer 1 means verified. A missing key yields -1, so false, and a
                    // missing nested object is also false.
                    verified = dataObj.optInt(StringDecoder.decode("", ""), -1) == 1
                } else {
                    verified = false
                }
                view?.onVerifyResult(purchase, verified)
            }

            override fun onFailed(exception: ApiException) {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + exception)
                view?.onVerifyError(purchase, exception)
            }
        })
    }

    fun submitOrder(orderInfo: DZQOrderInfo, roleInfo: DZQRoleInfo) {
        val userData = SessionState.userData
        // Without session data the order is never sent.
        if (userData == null) {
            view?.onSubmitError(StringDecoder.decode("", ""))
            return
        }

        val reporter = PurchaseReporter
        reporter.reportOrder(orderInfo, roleInfo, object : ResultCallback<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                val dataObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
                if (dataObj != null) {
                    val appIdStr = dataObj.optString(StringDecoder.decode("", ""))
                    if (appIdStr != null) {
                        // The goods id is taken from the argument, and the second value is read
                        // from the reply.
                        view?.onOrderSubmitted(orderInfo.goodsId, appIdStr)
                        return
                    }
                }
                // The whole reply text is used as the message when the nested object is missing.
                view?.onSubmitError(jsonObject.toString())
            }

            override fun onFailed(exception: ApiException) {
                view?.onSubmitError(exception.errorMessage)
            }
        })
    }

    /**
     * The value stays in place for every later verifyPurchase call on this instance until it is
     * set again.
     */
    fun setPayload(payload: String) {
        this.payload = payload
    }

    companion object
}
