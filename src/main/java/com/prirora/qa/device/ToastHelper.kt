/*
 * Shows short Toast messages. With a live activity it uses the custom qg_toast layout, centred on
 * screen. When the activity is null, destroyed or finishing, it falls back to a plain Toast on the
 * SDK's application context.
 */
package com.prirora.qa.device

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.prirora.qa.R
import com.prirora.qa.SdkManager

object ToastHelper {

    // Display a plain Toast with the application context
    private fun showFallbackToast(value: String?) {
        // Nothing is shown when the message is null or empty or when no application context is
        // available.
        if (value != null && !(SdkManager.getInstance().appContext == null || TextUtils.isEmpty(value))) {
            Toast.makeText(SdkManager.getInstance().appContext, value, Toast.LENGTH_SHORT).show()
        }
    }

    // Display a Toast using the string resource ID
    fun showToast(activity: Activity?, @StringRes stringId: Int) {
        // With a null activity the message is also null, so the fallback shows nothing.
        showToast(activity, activity?.getString(stringId))
    }


    // Display a Toast with the specified message
    fun showToast(currentActivity: Activity?, message: String?) {
        var toast: Toast
        // A destroyed or finishing activity can't be used to inflate the custom view, so these
        // cases take the fallback path.
        if (currentActivity == null || currentActivity.isDestroyed || currentActivity.isFinishing) {
            showFallbackToast(message)
            return
        }
        val layout =
            View.inflate(currentActivity, R.layout.qg_toast, currentActivity.findViewById(R.id.toast_layout))
        val messageTV = layout.findViewById<TextView>(android.R.id.message)
        messageTV.text = message
        // The toast itself is built on the application context; only the inflated view comes from
        // the activity.
        toast = Toast(currentActivity.applicationContext)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.show()
    }
}
