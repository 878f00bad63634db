package com.prirora.qa.floatmenu

/**
 * What the float window shows: nothing yet, the icon, the icon tucked to the edge, or the menu.
 */
enum class FloatState {
    IDLE, FLOATING, HIDDEN, MENU
}
