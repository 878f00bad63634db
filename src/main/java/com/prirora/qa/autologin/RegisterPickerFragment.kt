/*
 * First page of binding a guest account to an e-mail. It reads the address from an EmailInputView
 * built over the layout, and on submit asks the AuthCallback to send a code with type 2. The exit
 * button and the back key both end in onLoginCancel, and the back key is reported as handled. The
 * callback must be set before the user acts; without one, the taps do nothing.
 */
package com.prirora.qa.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirora.qa.R
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.email.ui.EmailInputView
import com.prirora.qa.login.AuthCallback

/**
 * First step of binding a guest to an e-mail: the address the code (type 2) goes to.
 */
class RegisterPickerFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): RegisterPickerFragment = RegisterPickerFragment()
    }

    private var callback: AuthCallback? = null
    private var emailInput: EmailInputView? = null

    fun setCallback(callback: AuthCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.hw_fragment_resetpassword_sendcode, container, false)
        emailInput = EmailInputView(view, requireActivity())
        view.findViewById<View>(R.id.ib_exit)?.setOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.tv_submit)?.setOnClickListener {
            val email = emailInput?.email ?: ""
            // An empty or missing address sends nothing and shows no message.
            if (email.isNotEmpty()) {
                callback?.onSendCode(email, 2)
            }
        }
        return view
    }

    override fun onBackPressed(): Boolean {
        callback?.onLoginCancel()
        return true
    }
}
