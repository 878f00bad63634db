/*
 * First step of account deletion: it shows the yes and no layout and passes each tap to the
 * Listener given at construction, leaving all navigation to the caller.
 */
package com.prirora.qa.account.destroy

import android.view.View
import android.widget.Button
import com.prirora.qa.R
import com.prirora.qa.base.LoadingFragment

class AccountDestroyFragment(private val listener: Listener) : LoadingFragment() {
    interface Listener{
        fun onConfirm()
        fun onCancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.qg_fragment_trash_account
    }

    override fun initData() {
    }

    override fun initViews(view: View) {
        view.findViewById<Button>(R.id.hw_btn_destroy_account_yes)?.setOnClickListener {
            listener.onConfirm()
        }

        view.findViewById<Button>(R.id.hw_btn_destroy_account_mo)?.setOnClickListener {
            listener.onCancel()
        }
    }

    /**
     * The toolbar is hidden on this screen.
     */
    override fun isToolbarVisible(): Boolean {
        return false
    }
}
