/*
 * Runs the second step of a password reset for an email that a caller supplies through setEmail.
 * The user types the code and new password into a VerifyCodeSender, and submit forwards them to a
 * LoginCallback2 held weakly from the host. The resend button is locked by a 60-second
 * CountDownTimer, started when the views are bound and again on each resend. onStop, back and
 * onDestroy cancel the timer, and onStop also makes the button usable again.
 */
package com.prirora.qa.login.account

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirora.qa.R
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.email.ui.VerifyCodeSender
import com.prirora.qa.login.LoginCallback2
import java.lang.ref.WeakReference

class ResetPasswordFragment : BaseFragment() {

    companion object {

        private fun onBackClick(fragment: ResetPasswordFragment, v: View) {
            fragment.onBackPressed()
        }

        private fun onResendClick(fragment: ResetPasswordFragment, v: View) {
            // Requests a new code with type 4 and restarts the lock at once, without waiting for
            // the request's result.
            fragment.listener?.get()?.onSendCode(fragment.email, 4)
            fragment.startCountdown()
        }

        private fun onSubmitClick(fragment: ResetPasswordFragment, v: View) {
            val newPassword = fragment.sender?.password ?: ""
            val verifyCode = fragment.sender?.code ?: ""
            // Both fields must be non-empty. If either is empty, nothing is sent and no message is
            // shown.
            val hasInputsValid = ("" != newPassword) and ("" != verifyCode)
            if (hasInputsValid) {
                fragment.listener?.get()?.onResetPassword(fragment.email, verifyCode, newPassword)
            }
        }
    }

    private var sender: VerifyCodeSender? = null
    private var resendView: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var listener: WeakReference<LoginCallback2>? = null
    /**
     * Read by resend and submit, so setEmail must be called before the user can act, or an empty
     * email is sent.
     */
    private var email = ""

    fun setEmail(value: String) {
        email = value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LoginCallback2) {
            listener = WeakReference(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.hw_fragment_resetpassword_reset, container, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        val submitView = view.findViewById<TextView>(R.id.tv_submit)
        resendView = view.findViewById(R.id.tv_code_resend)
        sender = VerifyCodeSender(requireActivity(), view)
        view.findViewById<View>(R.id.ib_exit)?.setOnClickListener { onBackClick(this, it) }
        submitView?.setOnClickListener { onSubmitClick(this, it) }
        resendView?.setOnClickListener { onResendClick(this, it) }
        // Starts the lock as soon as the view exists, on the premise that a code was just sent to
        // reach this screen.
        startCountdown()
    }

    /**
     * Runs for 60 s, ticking every second. Each tick keeps the button unclickable and shows whole
     * seconds left, for example 42500 ms shows "42". onFinish restores the label, clickability and
     * the selector background.
     */
    private fun startCountdown() {
        resendView?.setBackgroundResource(R.drawable.hw_button_send_bg_unclickable)
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onFinish() {
                resendView?.text = getString(R.string.hw_inputBox_resendCode)
                resendView?.isClickable = true
                resendView?.setBackgroundResource(R.drawable.hw_button_send_bg_selector)
            }

            override fun onTick(millisUntilFinished: Long) {
                resendView?.isClickable = false
                resendView?.text = (millisUntilFinished / 1000).toString()
            }
        }
        countDownTimer?.start()
    }

    override fun onBackPressed(): Boolean {
        listener?.get()?.onCancel()
        countDownTimer?.cancel()
        // Always reports the back press as handled, after telling the host to cancel and stopping
        // the timer.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onStart() {
        super.onStart()
        sender?.start()
    }

    override fun onStop() {
        super.onStop()
        countDownTimer?.cancel()
        // Leaves the button usable after a stop. onStart does not restart the timer, so resend
        // stays available on return.
        resendView?.text = getString(R.string.hw_inputBox_resendCode)
        resendView?.isClickable = true
        resendView?.setBackgroundResource(R.drawable.hw_button_send_bg_selector)
    }
}
