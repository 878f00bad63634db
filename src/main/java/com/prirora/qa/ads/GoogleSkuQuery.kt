/*
 * Fetches a goods list from a server and hands its product ids to SdkManager for a SKU lookup,
 * whose result reaches the listener. queryGoogleSku posts a request with no body, and
 * SkuQueryCallback parses the response array into GoodsInfo items; a missing array or a failed
 * request gives the listener an empty list instead.
 */
package com.prirora.qa.ads

import android.util.Log
import com.prirora.qa.SdkManager
import com.prirora.qa.innerbean.GoodsInfo
import com.prirora.qa.listener.QueryGoogleSkuListener
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

object GoogleSkuQuery {

    fun queryGoogleSku(listener: QueryGoogleSkuListener?) {
        val resultCallback = SkuQueryCallback(listener)
        ApiClient.postRequest(StringDecoder.decode("", ""), null, resultCallback)
    }


    class SkuQueryCallback(private val listener: QueryGoogleSkuListener?) : ResultCallback<JSONObject> {

        /**
         * An anonymous-style subclass keeps the generic List<GoodsInfo> type at runtime, so Gson
         * can deserialize the array despite type erasure.
         */
        class GoodsInfoListType : TypeToken<List<GoodsInfo>>()

        override fun onSuccess(obj: JSONObject) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + obj)
            val googleGoods = obj.optJSONArray(StringDecoder.decode("", ""))
            if (googleGoods != null) {
                val googleGoodsStr = googleGoods.toString()
                val list = Gson().fromJson<ArrayList<GoodsInfo>>(googleGoodsStr, GoodsInfoListType().type)
                val skuList = list.map { it.goodsId }.toMutableList()
                // The listener is handed on, so SdkManager, not this callback, delivers the final
                // result.
                SdkManager.getInstance().querySkuList(skuList, listener)
            } else {
                listener?.onResult(emptyList())
            }
        }

        override fun onFailed(e: ApiException) {
            listener?.onResult(emptyList())
        }

    }
}
