package com.prirora.qa.mvp.account

import bridge.TextLookup
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * Facebook-share campaign presenter: the campaigns, the report of a share and the reward claim.
 */
class DataPresenter(view: DataView) : BasePresenter<DataPresenter.DataView>(view) {

    interface DataView {
        fun onCredentialsSuccess(json: String)
        fun onCredentialsError(msg: String)
        fun onActionSuccess(json: String)
        fun onActionError(msg: String)
        fun onRequestSuccess(msg: String)
        fun onRequestError(msg: String)
        fun closeView()
    }

    /** Loads the share campaigns (a JSON list) of the activity. */
    fun submitCredentials(activityId: String?, userId: String?) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onCredentialsSuccess(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onCredentialsError(e.errorMessage)
            }
        })
    }

    /** Reports a share; the answer is the campaign list again. */
    fun submitAction(activityId: String?, userId: String?, url: String?) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        params[TextLookup.decode("", "")] = url
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onActionSuccess(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onActionError(e.errorMessage)
            }
        })
    }

    /** Claims the reward of a share. */
    fun submitRequest(activityId: String?, userId: String?, shareId: String?) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        params[TextLookup.decode("", "")] = shareId
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                view?.onRequestSuccess(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onRequestError(e.errorMessage)
            }
        })
    }
}
