package com.prirora.qa.base

import androidx.fragment.app.FragmentActivity

/**
 * Hands the back key to the top visible BaseFragment first.
 */
object BackPressHelper {

    fun handled(activity: FragmentActivity): Boolean {
        val fragment = activity.supportFragmentManager.fragments
            .lastOrNull { it is BaseFragment && it.isVisible } as BaseFragment? ?: return false
        if (!fragment.isDismissAllowed()) {
            return true
        }
        return fragment.onBackPressed()
    }
}
