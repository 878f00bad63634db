/*
 * Runs an email login form inside an existing view hierarchy. It finds the fields, buttons and
 * icons by id and filters their input. It shows or hides the clear and eye icons as the text
 * changes. The host registers submit and send-code listeners, and this class forwards clicks to
 * them; send-code is forwarded only after the email passes. The email, password and code getters
 * return the text, or show a toast and return "" when the text is invalid. startCountdown locks
 * the send-code button while a timer runs, and resetSendButton cancels the timer and unlocks the
 * button.
 */
package com.prirora.qa.email.ui

import android.app.Activity
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirora.qa.R
import com.prirora.qa.SdkManager
import com.prirora.qa.device.RegexChecker
import com.prirora.qa.device.ToastHelper
import java.lang.ref.WeakReference

class LoginFormView2(
    activity: Activity?,
    private val rootView: View
) {

    /**
     * Held weakly so this form does not keep the activity alive; toasts get a null context once it
     * is collected.
     */
    private val activityRef = WeakReference(activity)
    private var submitListener: View.OnClickListener? = null
    private var sendCodeListener: View.OnClickListener? = null
    /**
     * Kept so resetSendButton can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    // While set, the password eye toggle is left untouched by the password watcher
    private var busy: Boolean = false

    /**
     * Every view is nullable and every use is null-safe, so a layout without one of these ids
     * still works with that feature left out.
     */
    private var llEmail: LinearLayout? = rootView.findViewById(R.id.ll_email)
    private var llCode: LinearLayout? = rootView.findViewById(R.id.ll_code)
    private var llPassword: LinearLayout? = rootView.findViewById(R.id.ll_password)

    private var etEmail: EditText? = rootView.findViewById(R.id.et_email)
    private var etPassword: EditText? = rootView.findViewById(R.id.et_password)
    private var etCode: EditText? = rootView.findViewById(R.id.et_code)

    private var ivEmailClear: ImageView? = rootView.findViewById(R.id.iv_email_clear)
    private var ivPasswordClear: ImageView? = rootView.findViewById(R.id.iv_password_clear)
    private var ivPasswordEye: ImageView? = rootView.findViewById(R.id.iv_password_eye)

    private var btnSubmit: Button? = rootView.findViewById(R.id.btn_submit)
    private var btnSendCode: Button? = rootView.findViewById(R.id.btn_send_code)

    /**
     * Resolves text through the SDK's app context, not the activity, so it still works after
     * activityRef is cleared.
     */
    private fun getStringFor(id: Int): String =
        SdkManager.getInstance().getAppContext().resources.getString(id)

    /**
     * A missing field counts as valid, and the code field also counts as valid while its row is
     * GONE. For example, with llCode hidden, only email and password decide the result.
     */
    private fun isFormValid(): Boolean {
        val emailValid = etEmail?.let {
            RegexChecker.isValidEmail(it.text.toString())
        } ?: true
        val passwordValid = etPassword?.let {
            RegexChecker.isValidPassword(it.text.toString())
        } ?: true
        val codeValid = etCode?.let {
            llCode?.visibility == View.GONE || RegexChecker.isValidCode(it.text.toString())
        } ?: true
        return emailValid && passwordValid && codeValid
    }

    init {
        bindListeners()
    }

    private fun bindListeners() {
        // Passwords are capped at 20 characters and emails at 50, each after the shared character
        // filter.
        etPassword?.filters = arrayOf(
            CharacterFilters.inputFilter(),
            InputFilter.LengthFilter(20)
        )
        etEmail?.filters = arrayOf(
            CharacterFilters.inputFilter(),
            InputFilter.LengthFilter(50)
        )
        etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The clear icon shows only while the field holds text.
                if ("" != etEmail?.text.toString()) {
                    ivEmailClear?.visibility = View.VISIBLE
                } else {
                    ivEmailClear?.visibility = View.GONE
                }
                isFormValid()
            }
        })

        etEmail?.setOnClickListener { onEmailFieldClick(it) }

        ivEmailClear?.setOnClickListener { clearEmail(it) }

        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Deleting from s here changes the same Editable the field shows, and the watcher
                // runs again on the changed text. Example: for "a中b", index 1 is deleted, giving
                // "ab"; i stays at 1, so 'b' is still checked and kept.
                if (s.isNotEmpty()) {
                    // Remove CJK ideographs; the index only advances when nothing was deleted
                    var i = 0
                    while (i < s.length) {
                        val c = s[i]
                        if (c.code in 0x4E00..0x9FFF) {
                            s.delete(i, i + 1)
                        } else {
                            i++
                        }
                    }
                }
                // Runs after the removal, so a password made only of removed characters hides both
                // icons.
                if ("" != etPassword?.text.toString()) {
                    if (!busy) {
                        ivPasswordEye?.visibility = View.VISIBLE
                    }
                    ivPasswordClear?.visibility = View.VISIBLE
                } else {
                    if (!busy) {
                        ivPasswordEye?.visibility = View.GONE
                    }
                    ivPasswordClear?.visibility = View.GONE
                }
                isFormValid()
            }
        })

        ivPasswordEye?.setOnClickListener { togglePasswordVisibility(it) }
        ivPasswordClear?.setOnClickListener { clearPassword(it) }

        etCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                isFormValid()
            }
        })

        btnSubmit?.setOnClickListener { onSubmitClicked(it) }
        btnSendCode?.setOnClickListener { onSendCodeClicked(it) }
    }

    fun getEtEmail(): EditText? = etEmail

    /**
     * Reading this property is not silent: invalid input shows a toast and yields "".
     */
    val email: String get() {
        var email = etEmail?.text.toString()
        if (!RegexChecker.isValidEmail(email)) {
            ToastHelper.showToast(activityRef.get(), getStringFor(R.string.hw_error_email_invalid))
            email = ""
        }
        return email
    }

    val password: String get() {
        var password = etPassword?.text.toString()
        if (!RegexChecker.isValidPassword(password)) {
            ToastHelper.showToast(activityRef.get(), getStringFor(R.string.hw_error_password_invalid))
            password = ""
        }
        return password
    }

    val code: String get() {
        // When etCode is null, the invalid-code message is shown, because the empty-code branch
        // needs an existing field.
        val email = if (etCode != null && RegexChecker.isValidCode(etCode?.text.toString())) {
            etCode?.text.toString()
        } else {
            ToastHelper.showToast(
                activityRef.get(),
                getStringFor(
                    if (etCode != null && etCode?.text.toString().isEmpty()) {
                        R.string.hw_error_code_empty
                    } else {
                        R.string.hw_error_code_invalid
                    }
                )
            )
            ""
        }
        return email
    }

    fun setSubmitListener(listener: View.OnClickListener?) {
        submitListener = listener
    }

    fun setSendCodeListener(listener: View.OnClickListener?) {
        sendCodeListener = listener
    }

    /**
     * seconds is turned into milliseconds, with one tick per second. For example, 60 gives a 60000
     * ms timer.
     */
    fun startCountdown(seconds: Int) {
        btnSendCode?.isEnabled = false
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms left shows "59".
                btnSendCode?.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                btnSendCode?.text = getStringFor(R.string.hw_msg_email_code)
                btnSendCode?.isEnabled = true
            }
        }.apply {
            start()
        }
    }

    /**
     * Cancelling before restoring the label stops a later onTick from overwriting it. Clearing the
     * field lets a second call skip the cancel.
     */
    fun resetSendButton() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
        btnSendCode?.text = getStringFor(R.string.hw_msg_email_code)
        btnSendCode?.isEnabled = true
    }

    fun start() = clearInputs()

    /**
     * Each setText runs that field's watcher, which hides the clear and eye icons for the now
     * empty text.
     */
    fun clearInputs() {
        etPassword?.setText("")
        etEmail?.setText("")
        etCode?.setText("")
    }

    private fun onSubmitClicked(view: View) {
        submitListener?.onClick(view)
    }

    private fun onSendCodeClicked(view: View) {
        // Reading this.email shows a toast if the address is invalid. The listener fires only when
        // the returned value passes isValidEmail again, or when there is no email field at all.
        val email = etEmail?.let {
            RegexChecker.isValidEmail(this.email) != false
        } ?: true
        if (email) {
            sendCodeListener?.onClick(view)
        }
    }

    private fun onEmailFieldClick(view: View) {
    }

    private fun clearEmail(view: View) {
        etEmail?.setText("")
    }

    private fun clearPassword(view: View) {
        etPassword?.setText("")
    }

    private fun togglePasswordVisibility(view: View) {
        // Compares against the shared instance, so any other method, including the password mask
        // or none, switches to plain text. A second click then restores the mask.
        if (etPassword?.transformationMethod != HideReturnsTransformationMethod.getInstance()) {
            etPassword?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Places the cursor back at the end of the text after the transformation changes.
            etPassword?.text?.let {
                etPassword?.setSelection(it.length)
            }
            ivPasswordEye?.setImageResource(R.drawable.hw_eye_open)
        } else {
            etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
            etPassword?.text?.let {
                etPassword?.setSelection(it.length)
            }
            ivPasswordEye?.setImageResource(R.drawable.hw_eye_close)
        }
    }
}
