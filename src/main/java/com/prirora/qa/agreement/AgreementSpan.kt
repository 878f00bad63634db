/*
 * Makes a clickable text span that opens either the service agreement or the privacy policy in
 * HWWebViewActivity, depending on the action type it was built with. On click it reads the stored
 * link from SessionState. If that link is empty, it asks LoginApi to fetch the links instead of
 * opening anything. Otherwise the link's prefix decides whether it is passed as page data or as a
 * URL. The span also recolours its text from a colour resource and removes the underline.
 */
package com.prirora.qa.agreement

import android.app.Activity
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.activity.HWWebViewActivity
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.login.LoginApi
import java.lang.ref.WeakReference

class AgreementSpan(activity: Activity, private val actionType: Int) : ClickableSpan() {
    /**
     * A weak reference keeps the span from holding the activity alive after it closes; once the
     * activity is collected, clicks are ignored.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    /**
     * The default colour; the secondary constructor replaces it before the span is first drawn.
     */
    private var colorResId = R.color.qg_agreement_service_and_policy_color



    constructor(activity: Activity, actionType: Int, @ColorRes colorResId: Int):this(activity,actionType){
        this.colorResId = colorResId
    }

    override fun onClick(widget: View) {
        // Any action type other than the two constants falls through, so the click does nothing.
        when(actionType){
            ACTION_OPEN_AGREEMENT_SERVICE -> {
                val sessionState = SessionState.instance
                // An empty link starts a fetch and returns without opening a page.
                if (TextUtils.isEmpty(sessionState.agreementService)){
                    // No agreement address available yet
                    LoginApi.instance.fetchAgreementLinks()
                    return
                }
                val activity = activityRef.get() ?: return
                // Links with this decoded prefix go to startWithData; all others are loaded with
                // startWithUrl.
                if (sessionState.agreementService.startsWith(StringDecoder.decode("", ""))){
                    HWWebViewActivity.startWithData(
                        activity,
                        activity.getString(R.string.qg_agreement_service),
                        sessionState.agreementService
                    )
                }else{
                    HWWebViewActivity.startWithUrl(
                        activity,
                        activity.getString(R.string.qg_agreement_service),
                        sessionState.agreementService
                    )
                }
            }
            ACTION_OPEN_AGREEMENT_POLICY -> {
                val sessionState = SessionState.instance
                // Same flow as the service branch, but it uses the policy link and the policy
                // title.
                if (TextUtils.isEmpty(sessionState.agreementPolicy)){
                    // No policy address available yet
                    LoginApi.instance.fetchAgreementLinks()
                    return
                }
                val activity = activityRef.get() ?: return
                if (sessionState.agreementPolicy.startsWith(StringDecoder.decode("", ""))){
                    HWWebViewActivity.startWithData(
                        activity,
                        activity.getString(R.string.qg_agreement_policy),
                        sessionState.agreementPolicy
                    )
                }else{
                    HWWebViewActivity.startWithUrl(
                        activity,
                        activity.getString(R.string.qg_agreement_policy),
                        sessionState.agreementPolicy
                    )
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Without an application context the colour from super.updateDrawState is kept; only the
        // underline is changed.
        SdkManager.getInstance().appContext?.let { context ->
            ds.color = ContextCompat.getColor(context,colorResId)
        }
        ds.isUnderlineText = false
    }

    companion object {
        const val ACTION_OPEN_AGREEMENT_SERVICE = 1
        const val ACTION_OPEN_AGREEMENT_POLICY = 2
    }
}
