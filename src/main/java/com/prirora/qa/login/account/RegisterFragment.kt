/*
 * Runs the email registration screen. When the view is built it shows or hides the
 * verification-code row and the referral-code row from the session product config and a device
 * flag, and restores the agreement checkbox from preferences. It then wires a LoginFormView2 whose
 * send-code and submit callbacks go to companion helpers. Those helpers check the input and
 * forward it to a LoginCallback, which onAttach takes weakly from the host. Results of a code
 * request arrive over EventBus on the main thread and drive the send button's countdown.
 */
package com.prirora.qa.login.account

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.base.BaseFragment
import com.prirora.qa.device.PrefsHelper
import com.prirora.qa.device.ScreenUtils
import com.prirora.qa.device.ToastHelper
import com.prirora.qa.email.ui.LoginFormView2
import com.prirora.qa.floatmenu.DeviceFlags
import com.prirora.qa.floatmenu.SessionState
import com.prirora.qa.login.LoginApi
import com.prirora.qa.login.LoginCallback
import com.prirora.qa.text.TextPair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

class RegisterFragment : BaseFragment() {

    companion object factory {
        fun create(): RegisterFragment {
            return RegisterFragment()
        }

        /**
         * Leaves the screen through the activity's own back handling rather than removing the
         * fragment directly.
         */
        private fun goBack(fragment: RegisterFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }

        /**
         * Writes the preference only when the checked state really changes, so repeated callbacks
         * with the same value cause no extra writes.
         */
        private fun onAgreeChanged(fragment: RegisterFragment, button: CompoundButton, isChecked: Boolean) {
            if (fragment.agreed != isChecked) {
                fragment.agreed = isChecked
                PrefsHelper.setAgreed(fragment.requireContext(), isChecked)
            }
        }

        /**
         * Checks run in order: agreement, email, password, then the code when required. Only a
         * missing agreement shows a toast. An empty email, password or required code returns
         * silently.
         */
        private fun onRegisterClick(fragment: RegisterFragment, v: View) {
            if (fragment.agreeCheckBox?.isChecked != true) {
                ToastHelper.showToast(fragment.activity, fragment.getString(R.string.sdk_agreement_content3))
                return
            }
            val username = fragment.sender?.email
            if (username.isNullOrEmpty()) {
                return
            }
            val password = fragment.sender?.password
            if (password.isNullOrEmpty()) {
                return
            }
            // Uses the same condition as bindViews uses to show the code row, so a code is
            // demanded exactly when its input is visible.
            val verifyCode = if (DeviceFlags.getInstance().hasCapabilityFour ||
                SessionState.initData.productConfig?.regMailVerify == true) {
                val code = fragment.sender?.code
                if (code.isNullOrEmpty()) return
                code
            } else {
                null
            }
            // While invitations are closed, the referral field is ignored even if it holds text,
            // and an empty string is sent instead.
            val promoCode = if (SessionState.initData.productConfig?.regInvite?.isOpen == true) {
                fragment.referralCodeInput?.text.toString()
            } else {
                ""
            }
            // If the host never implemented LoginCallback, or has been collected, the request is
            // dropped with no feedback.
            fragment.listener?.get()?.onRegister(username, password, verifyCode, promoCode)
        }

        /**
         * Only forwards the request, with type 1. The countdown starts later, when the result
         * event arrives, not here.
         */
        private fun onSendCodeClick(fragment: RegisterFragment, v: View) {
            val email = fragment.sender?.email
            if (!email.isNullOrBlank()) {
                fragment.listener?.get()?.onSendCode(email, 1)
            }
        }
    }

    private lateinit var rootView: View
    private var agreeCheckBox: CheckBox? = null
    private var sender: LoginFormView2? = null
    private var referralCodeInput: EditText? = null
    /**
     * Held weakly so this fragment does not keep the host activity alive.
     */
    private var listener: WeakReference<LoginCallback>? = null
    private var agreed = false
    private var referralLayout: LinearLayout? = null
    /**
     * Starts true, so the first onStart clears the form unless a caller turned this off
     * beforehand.
     */
    private var sendCodeOnStart = true

    fun setSendCodeOnStart(value: Boolean) {
        sendCodeOnStart = value
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a LoginCallback leaves listener null, and then every register and
        // send-code click does nothing.
        if (context is LoginCallback) {
            listener = WeakReference(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.hw_fragment_register, container, false)
        LoginApi.instance.fetchAgreementLinks()
        bindViews()
        setListeners()
        return rootView
    }

    private fun bindViews() {
        agreeCheckBox = rootView.findViewById(R.id.cb_agree)
        referralCodeInput = rootView.findViewById(R.id.et_referral_code)
        referralLayout = rootView.findViewById(R.id.ll_referral_code)
        val agreementView: TextView? = rootView.findViewById(R.id.tv_user_agreement)
        val codeLayout: LinearLayout? = rootView.findViewById(R.id.ll_code)
        val isCodeOpen = SessionState.initData.productConfig?.regMailVerify == true
        if (isCodeOpen || DeviceFlags.getInstance().hasCapabilityFour) {
            codeLayout?.visibility = View.VISIBLE
        } else {
            codeLayout?.visibility = View.GONE
        }
        agreed = PrefsHelper.isAgreed(requireContext())
        // Set before setListeners attaches the change listener, so restoring the box does not
        // write the preference again.
        agreeCheckBox?.isChecked = agreed
        if (SdkManager.getInstance().sdkConfig.showServicesAndPrivacyPolicy() || 
            SdkManager.getInstance().sdkConfig.showLoginServicesAndPrivacyPolicy()) {
            agreeCheckBox?.visibility = View.GONE
            agreementView?.visibility = View.GONE
            // Forced checked while hidden, so the agreement check in onRegisterClick always
            // passes. The listener is not attached yet, so neither agreed nor the preference
            // changes.
            agreeCheckBox?.isChecked = true
        } else {
            ScreenUtils.setAgreementLinks(requireActivity(), agreementView)
        }
        sender = LoginFormView2(requireActivity(), rootView).apply {
            setSendCodeListener { onSendCodeClick(this@RegisterFragment, it) }
            setSubmitListener { onRegisterClick(this@RegisterFragment, it) }
        }
        if (SessionState.initData.productConfig?.regInvite?.isOpen == true) {
            referralLayout?.visibility = View.VISIBLE
        } else {
            referralLayout?.visibility = View.GONE
        }
    }

    private fun setListeners() {
        rootView.findViewById<View>(R.id.ib_exit)?.setOnClickListener { goBack(this, it) }
        agreeCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            onAgreeChanged(this, button, isChecked)
        }
    }

    /**
     * Logs the first element with a decoded tag and prefix. One decoded value starts a 60-second
     * countdown on the send button, another resets that button, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendEmailCodeResult(result: TextPair) {
        val message = StringDecoder.decode("", "") + result.first
        Log.d(StringDecoder.decode("", ""), message)
        when (result.first) {
            StringDecoder.decode("", "") -> sender?.startCountdown(60)
            StringDecoder.decode("", "") -> sender?.resetSendButton()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the inputs only once, because the flag is lowered right away, so later restarts
        // keep what the user typed.
        if (sendCodeOnStart) {
            sender?.clearInputs()
            sendCodeOnStart = false
        }
    }
}
