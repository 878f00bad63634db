package com.prirora.qa.floatmenu

import android.view.View

/**
 * A click on one of the float menu's items (1 to 4).
 */
interface ViewEventListener {
    fun onViewEvent(view: View, eventId: Short)
}
