package com.prirora.qa.base

import android.os.SystemClock
import android.view.View

/**
 * Ignores a second tap that follows the first too closely.
 */
class ClickListenerWrapper(private val listener: View.OnClickListener) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 1000L) {
            return
        }
        lastClickTime = now
        listener.onClick(v)
    }
}
