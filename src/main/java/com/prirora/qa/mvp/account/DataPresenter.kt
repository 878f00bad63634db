/*
 * Sends three Facebook-share campaign requests through ApiClient.postRequest, each carrying the
 * activity and user ids. Each request passes one string field of the JSON answer, or the
 * ApiException's errorMessage, to DataView. The requests keep no state between them and nothing
 * orders them, so a report and a claim can be in flight at once. A missing field reaches the view
 * as an empty string, because org.json's optString returns an empty string rather than null for an
 * absent key.
 */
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

    /**
     * Each request has its own success and error pair, so the view can tell which of the three
     * calls answered.
     */
    interface DataView {
        fun onCampaignsLoaded(json: String)
        fun onCampaignsError(msg: String)
        fun onShareReported(json: String)
        fun onShareReportError(msg: String)
        fun onRewardClaimed(msg: String)
        fun onClaimRewardError(msg: String)
        fun closeView()
    }

    /** Loads the share campaigns (a JSON list) of the activity. */
    fun loadShareCampaigns(activityId: String?, userId: String?) {
        // The ids go into the map as given, null included; nothing is checked here.
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // The campaign list reaches the view as raw JSON text for it to parse. When the
                // view is already gone, the answer is dropped.
                view?.onCampaignsLoaded(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onCampaignsError(e.errorMessage)
            }
        })
    }

    /** Reports a share; the answer is the campaign list again. */
    fun reportShare(activityId: String?, userId: String?, url: String?) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        params[TextLookup.decode("", "")] = url
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Passes the answer's field as JSON text, like loadShareCampaigns, so the view can
                // parse both the same way.
                view?.onShareReported(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onShareReportError(e.errorMessage)
            }
        })
    }

    /** Claims the reward of a share. */
    fun claimShareReward(activityId: String?, userId: String?, shareId: String?) {
        val params = HashMap<String, Any?>()
        params[TextLookup.decode("", "")] = activityId
        params[TextLookup.decode("", "")] = userId
        params[TextLookup.decode("", "")] = shareId
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Only one string field of the answer reaches the view, not the whole JSON object.
                view?.onRewardClaimed(data.optString(TextLookup.decode("", "")))
            }

            override fun onFailed(e: ApiException) {
                view?.onClaimRewardError(e.errorMessage)
            }
        })
    }
}
