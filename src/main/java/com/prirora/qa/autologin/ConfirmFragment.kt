/*
 * Collects a code and a password for the account set through setAccount, and reports to the
 * AuthCallback. Resend asks the callback to send a type-2 code for the same account. Submit calls
 * onBindEmail only when both the code and the password from VerifyCodeSender are non-empty;
 * otherwise nothing happens. The exit button and a back press both report onLoginCancel.
 */
package com.prirora.qa.autologin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prirora.qa.R
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.email.ui.VerifyCodeSender
import com.prirora.qa.login.AuthCallback

/**
 * Second step of binding a guest to an e-mail: the code that was sent (type 2) and a password.
 */
class ConfirmFragment : BaseFragment() {

    private var callback: AuthCallback? = null
    private var account = ""
    private var sender: VerifyCodeSender? = null

    fun setCallback(callback: AuthCallback) {
        this.callback = callback
    }

    fun setAccount(account: String) {
        this.account = account
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.hw_fragment_resetpassword_reset, container, false)
        sender = VerifyCodeSender(requireActivity(), view)
        view.findViewById<View>(R.id.ib_exit)?.setOnClickListener { onBackPressed() }
        view.findViewById<View>(R.id.tv_code_resend)?.setOnClickListener {
            // Uses the account as it stands at click time, so setAccount must have been called
            // before the user presses resend.
            callback?.onSendCode(account, 2)
        }
        view.findViewById<View>(R.id.tv_submit)?.setOnClickListener {
            // A null sender, code or password counts as empty and blocks the submit.
            val code = sender?.code ?: ""
            val password = sender?.password ?: ""
            if (code.isNotEmpty() && password.isNotEmpty()) {
                callback?.onBindEmail(account, password, code)
            }
        }
        return view
    }

    override fun onBackPressed(): Boolean {
        callback?.onLoginCancel()
        return true
    }
}
