/*
 * Collects an email address on the reset-password screen and hands it to the hosting activity so a
 * code can be sent. The activity is captured in onAttach only when it implements LoginCallback2,
 * and is held weakly. Both the back press and the exit button send it onCancel, and submit sends
 * it onSendCode. bindViews runs inside onCreateView and wires an EmailInputView whose validity
 * callbacks enable or disable the submit button through SubmitEnabler. onStart clears the field
 * each time the fragment becomes visible.
 */
package com.prirora.qa.login.account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirora.qa.R
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.email.ui.EmailInputView
import com.prirora.qa.login.LoginCallback2
import java.lang.ref.WeakReference

class ResetPasswordSendCodeFragment : BaseFragment() {
    private var listenerRef: WeakReference<LoginCallback2>? = null
    private var presenter: EmailInputView? = null

    /**
     * Returning true consumes the back press here, even when no callback is attached.
     */
    override fun onBackPressed(): Boolean {
        listenerRef?.get()?.onCancel()
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallback2) {
            listenerRef = WeakReference(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.hw_fragment_resetpassword_sendcode, container, false)
        bindViews(rootView)
        return rootView
    }

    private fun bindViews(view: View) {
        val submitButton = view.findViewById<TextView>(R.id.tv_submit)

        presenter = EmailInputView(view, requireActivity()).apply {
            setListener(SubmitEnabler(submitButton))
        }

        view.findViewById<View?>(R.id.ib_exit)?.setOnClickListener {
            listenerRef?.get()?.onCancel()
        }
        submitButton?.setOnClickListener {
            val email = presenter!!.email
            // An empty address is dropped here, so no send request reaches the callback.
            if ("" == email) return@setOnClickListener
            // 4 selects the forgotten-password flow
            listenerRef?.get()?.onSendCode(email, 4)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.clearEmail()
    }

    /**
     * Keeps the submit button's enabled state tied to the current email validity.
     */
    internal class SubmitEnabler(private val textView: TextView?) : EmailInputView.EmailValidListener {
        override fun onEmailValidChanged(valid: Boolean) {
            textView?.isEnabled = valid
        }
    }
}
