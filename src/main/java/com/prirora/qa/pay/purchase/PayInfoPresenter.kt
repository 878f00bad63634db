/*
 * Posts the current order and role details held by the PayManager2 singleton to a fixed endpoint.
 * It then copies selected fields of the reply back onto that singleton and hands the whole reply
 * to the view. fetchPayInfo reads the order and role from PayManager2, builds a parameter map and
 * calls ApiClient.postRequest. On success the callback sets payMode, payTypes and pendingOrderId
 * on PayManager2, so code that reads those fields relies on this request having succeeded. On
 * failure only the view's showError is called.
 */
package com.prirora.qa.pay.purchase

import android.util.Log
import bridge.StringDecoder
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import com.prirora.qa.pay.PayManager2
import com.google.gson.Gson
import org.json.JSONObject

class PayInfoPresenter(view: PayInfoView) : BasePresenter<PayInfoPresenter.PayInfoView?>(view) {
    /**
     * Decoded once when the presenter is built and reused for every request it makes.
     */
    private val endpoint = StringDecoder.decode("", "")

    fun fetchPayInfo() {
        val pm = PayManager2.getInstance()
        val orderInfo = pm.orderInfo
        val roleInfo = pm.roleInfo

        // Each key is decoded at call time; only amount is turned into a string, and the other
        // values go in as read.
        val params: MutableMap<String, Any> = HashMap()
        params[StringDecoder.decode("", "")] = orderInfo.goodsId
        params[StringDecoder.decode("", "")] = roleInfo.roleLevel
        params[StringDecoder.decode("", "")] = roleInfo.roleId
        params[StringDecoder.decode("", "")] = roleInfo.serverId
        params[StringDecoder.decode("", "")] = orderInfo.amount.toString() + ""
        params[StringDecoder.decode("", "")] = orderInfo.suggestCurrency

        ApiClient.postRequest(endpoint, params, object : ResultCallback<JSONObject> {
            override fun onSuccess(jsonObject: JSONObject) {
                // Without this nested object none of the PayManager2 fields change, but the view
                // still gets the full reply below.
                val dataObj = jsonObject.optJSONObject(StringDecoder.decode("", ""))
                if (dataObj != null) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + dataObj)
                    if (dataObj.has(StringDecoder.decode("", ""))) {
                        // Each field is written only when its key is present, so a missing key
                        // leaves the earlier value on the singleton.
                        PayManager2.getInstance().payMode = dataObj.optString(StringDecoder.decode("", ""))
                    }
                    if (dataObj.has(StringDecoder.decode("", ""))) {
                        // PayTypeListToken keeps the List<PayType> element type, so Gson builds
                        // PayType elements rather than generic maps.
                        PayManager2.getInstance().payTypes = Gson().fromJson(
                            dataObj.optString(StringDecoder.decode("", "")),
                            PayTypeListToken().type
                        )
                    }
                    if (dataObj.has(StringDecoder.decode("", ""))) {
                        PayManager2.getInstance().pendingOrderId = dataObj.optString(StringDecoder.decode("", ""))
                        Log.d(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + PayManager2.getInstance().pendingOrderId
                        )
                    }
                }
                if ((view != null)) {
                    // The view gets the whole reply, not just the nested object, whether or not
                    // that object was present.
                    view!!.showPayInfo(jsonObject)
                }
            }

            override fun onFailed(exception: ApiException) {
                // PayManager2 is left unchanged on failure.
                view?.showError(exception.errorMessage)
            }
        })
    }

    /**
     * Same as fetchPayInfo.
     */
    fun requestPayInfo() = fetchPayInfo()

    interface PayInfoView {
        fun showPayInfo(responseData: JSONObject)
        fun showError(msg: String)
    }

    companion object
}
