/*
 * Requests deletion of the signed-in account with one POST. It carries the uid, a fixed 1, and a
 * flag that is 1 for third-party accounts and 0 otherwise. The view hears onDeletionRequested or
 * gets the error text.
 */
package com.prirora.qa.mvp.account

import bridge.TextLookup
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.mvp.BasePresenter
import com.prirora.qa.network.ApiClient
import com.prirora.qa.network.ApiException
import com.prirora.qa.network.ResultCallback
import org.json.JSONObject

/**
 * Account-deletion presenter: asks the server to delete the signed-in account.
 */
class ProfilePresenter(view: ProfileView) : BasePresenter<ProfilePresenter.ProfileView>(view) {

    interface ProfileView {
        fun onDeletionRequested()
        fun onError(error: String)
    }

    /** Deletion of an account signed in through a third party. */
    fun deleteThirdPartyAccount() {
        requestDeletion(1)
    }

    fun deleteAccount() {
        requestDeletion(0)
    }

    private fun requestDeletion(thirdParty: Int) {
        val params = HashMap<String, Any>()
        // With no signed-in user, an empty uid is sent instead of the call stopping here.
        params[TextLookup.decode("", "")] = SessionState.userData?.uid ?: ""
        params[TextLookup.decode("", "")] = 1
        params[TextLookup.decode("", "")] = thirdParty
        ApiClient.postRequest(TextLookup.decode("", ""), params, object : ResultCallback<JSONObject> {
            override fun onSuccess(data: JSONObject) {
                // Only tells the view; SessionState and any saved login are left as they are here.
                view?.onDeletionRequested()
            }

            override fun onFailed(e: ApiException) {
                view?.onError(e.errorMessage)
            }
        })
    }
}
