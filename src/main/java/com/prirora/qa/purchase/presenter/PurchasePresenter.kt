/*
 * Sends in-app purchase requests to the backend through ApiClient.postRequest and passes the
 * results to an attached PurchaseView. createOrder posts the session uid plus order and role
 * details to obtain a server order id, which arrives through onOrderCreated. After the store
 * purchase, reportPurchase posts the payload, token and package name, then reports success or
 * failure with the same PurchaseData. Every parameter key and endpoint comes from
 * StringDecoder.decode. Callbacks go through the nullable view, so results that arrive while it is
 * null are dropped.
 */
package com.prirora.qa.purchase.presenter

import bridge.StringDecoder
import com.gaa.sdk.iap.PurchaseData
import com.prirora.qa.bean.DZQOrderInfo
import com.prirora.qa.bean.DZQRoleInfo
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

class PurchasePresenter(purchaseView: PurchaseView) :
    BasePresenter<PurchasePresenter.PurchaseView>(purchaseView) {
    /**
     * Implemented by the screen; each callback is invoked from the network result of one of the
     * two requests below.
     */
    interface PurchaseView {
        fun onOrderCreated(orderId: String)
        fun onPurchaseSuccess(data: PurchaseData)
        fun onPurchaseFailed(data: PurchaseData, e: ApiException)
        fun onOrderError(msg: String)
    }

    fun reportPurchase(purchaseData: PurchaseData) {
        val params = HashMap<String, Any>();
        // The one var is reused so the three purchase fields fill the map in turn.
        var value = purchaseData.developerPayload
        params[StringDecoder.decode("", "")] = value
        value = purchaseData.purchaseToken
        params[StringDecoder.decode("", "")] = value
        value = purchaseData.packageName
        params[StringDecoder.decode("", "")] = value

        ApiClient.postRequest(
            StringDecoder.decode("", ""),
            params,
            object : ResultCallback<JSONObject> {
                override fun onSuccess(value: JSONObject) {
                    view?.onPurchaseSuccess(purchaseData);
                }

                override fun onFailed(e: ApiException) {
                    // Passes back the original purchase data so the view can tell which purchase
                    // failed.
                    view?.onPurchaseFailed(purchaseData, e);
                }
            }
        )
    }

    fun createOrder(orderInfo: DZQOrderInfo, roleInfo: DZQRoleInfo) {
        val params = HashMap<String, Any>()
        // Throws NullPointerException before any request if SessionState holds no user data.
        params[StringDecoder.decode("", "")] = SessionState.userData!!.uid
        params[StringDecoder.decode("", "")] = StringDecoder.decode("", "")
        params[StringDecoder.decode("", "")] = orderInfo.orderSubject
        params[StringDecoder.decode("", "")] = orderInfo.productOrderId
        // Null extras and callback URL are sent as empty strings so the map holds no null values.
        params[StringDecoder.decode("", "")] = if (orderInfo.extrasParams == null) "" else orderInfo.extrasParams
        params[StringDecoder.decode("", "")] = roleInfo.serverName
        params[StringDecoder.decode("", "")] = roleInfo.roleId
        params[StringDecoder.decode("", "")] = roleInfo.roleName
        params[StringDecoder.decode("", "")] = roleInfo.roleLevel
        params[StringDecoder.decode("", "")] = orderInfo.goodsId
        params[StringDecoder.decode("", "")] = if (orderInfo.callbackURL == null) "" else orderInfo.callbackURL
        ApiClient.postRequest(
            StringDecoder.decode("", ""),
            params,
            object : ResultCallback<JSONObject> {
                override fun onSuccess(value: JSONObject) {
                    try {
                        val purchaseView = view
                        if (purchaseView != null) {
                            // A missing data object throws and goes to the catch below, while a
                            // missing id yields "" from optString and still reaches
                            // onOrderCreated.
                            val dataObj = value.getJSONObject(StringDecoder.decode("", ""))
                            val dzOrderId = dataObj.optString(StringDecoder.decode("", ""))
                            purchaseView.onOrderCreated(dzOrderId);
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // A null exception message becomes the text "null" here.
                        view?.onOrderError("" + e.message)
                    }
                }

                override fun onFailed(e: ApiException) {
                    // Server or network failures pass only the error message, not the exception.
                    view?.onOrderError(e.errorMessage)
                }
            }
        )
    }
}
