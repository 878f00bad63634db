package com.prirora.qa.base

import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the SDK's pages: back-key handling, and EventBus delivery while started
 * for the pages that have @Subscribe methods.
 */
abstract class BaseFragment : Fragment() {

    /** The back key goes to the page first; true means it was handled */
    open fun onBackPressed(): Boolean = false

    fun handleBackPressed(): Boolean = onBackPressed()

    /** false: the back key cannot close this page */
    open fun isDismissAllowed(): Boolean = true

    open fun isToolbarVisible(): Boolean = true

    private fun hasSubscriber(): Boolean =
        javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    override fun onStart() {
        super.onStart()
        if (hasSubscriber() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }
}
