/*
 * Receives the bind-check sign-in result and passes it on to BindFailedHolder.thirdLoginListener,
 * if one is set. Each callback first runs the NoOpLoginCallback base, then hides the activity's
 * loading state and finishes the activity before notifying. On success, the signed-in openId is
 * compared with the stored binding for the same login type in SessionState.userData.
 */
package com.prirora.qa.activity

import bridge.StringDecoder.TextLookup

import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.thirdlogin.NoOpLoginCallback

class ThirdLoginBindListener(private val activity: CheckThirdLoginBindActivity) : NoOpLoginCallback() {
    override fun onSuccess(openId: String?, token: String?, loginToken: String?, nickName: String?, type: String?) {
        super.onSuccess(openId, token, loginToken, nickName, type)
        activity.dismissLoading()
        activity.finish()

        // type is matched against six TextLookup values to pick a bind entry. Missing user data,
        // missing bind info or an unmatched type gives null.
        val third = SessionState.userData?.let {
            when (type) {
                TextLookup("", "") -> {
                    it.bindInfo?.bindFB
                }
                TextLookup("", "") -> {
                    it.bindInfo?.bindGoogle
                }
                TextLookup("", "") -> {
                    it.bindInfo?.bindLine
                }
                TextLookup("", "") -> {
                    it.bindInfo?.bindTwitter
                }
                TextLookup("", "") -> {
                    it.bindInfo?.bindPlay
                }
                TextLookup("", "") -> {
                    it.bindInfo?.bindEmail
                }
                else -> null
            }
        }

        // Counts as the same account only when the entry is bound and its buid equals openId. A
        // null entry, an unbound entry or a different buid all count as another account; for
        // example, buid 123 with openId 456 calls onAnotherAccount.
        if (third != null && third.isBind && third.buid == openId) {
            BindFailedHolder.thirdLoginListener?.onSameAccount()
        } else {
            BindFailedHolder.thirdLoginListener?.onAnotherAccount()
        }


    }

    override fun onCancelWithMessage(message: String) {
        super.onCancelWithMessage(message)
        activity.dismissLoading()
        activity.finish()


        // The cancel message is not forwarded, so the listener only learns that sign-in was
        // cancelled.
        BindFailedHolder.thirdLoginListener?.onCancel()

    }


    override fun onError(errorCode: String, message: String) {
        super.onError(errorCode, message)
        activity.dismissLoading()
        activity.finish()

        // Only the message reaches the listener; errorCode is dropped.
        BindFailedHolder.thirdLoginListener?.onError(message)
    }


}
