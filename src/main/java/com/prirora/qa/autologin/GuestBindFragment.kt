/*
 * Offers a guest three buttons, each reporting to the listener: bind calls onBind, user center
 * calls onBindComplete, and later calls onCancel, as does a back press. Only one of bind and user
 * center is visible, depending on bindInUserCenter. refreshState sets that flag and updates the
 * buttons at once if the view exists; otherwise onCreateView applies it. canShow lets the caller
 * first check that the activity is still running and the session user is a guest.
 */
package com.prirora.qa.autologin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirora.qa.R
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.floatmenu.SessionState

/**
 * Asks a guest to bind the account: bind now, bind in the user center, or later.
 */
class GuestBindFragment : BaseFragment() {

    interface GuestBindListener {
        fun onCancel()
        fun onBind()
        fun onBindComplete()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GuestBindFragment = GuestBindFragment()
    }

    private var listener: GuestBindListener? = null

    // Set when binding is done in the user center rather than here
    private var bindInUserCenter = false

    fun setListener(listener: GuestBindListener) {
        this.listener = listener
    }

    fun canShow(activity: Activity): Boolean =
        !activity.isFinishing && SessionState.userData?.isGuest == true

    fun refreshState() {
        bindInUserCenter = true
        // If there is no view yet, only the flag changes, and showButtons applies it when
        // onCreateView runs.
        view?.let { showButtons(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.qg_fragment_guest_bind, container, false)
        view.findViewById<View>(R.id.btn_bind).setOnClickListener { listener?.onBind() }
        view.findViewById<View>(R.id.btn_user_center).setOnClickListener { listener?.onBindComplete() }
        view.findViewById<View>(R.id.btn_later).setOnClickListener { listener?.onCancel() }
        showButtons(view)
        return view
    }

    private fun showButtons(view: View) {
        // When the flag is false, bind is shown and user center hidden; when it is true, the
        // reverse.
        view.findViewById<View>(R.id.btn_bind).visibility = if (bindInUserCenter) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btn_user_center).visibility = if (bindInUserCenter) View.VISIBLE else View.GONE
    }

    override fun onBackPressed(): Boolean {
        listener?.onCancel()
        return true
    }
}
