/*
 * Wraps an existing email input row inside a given view. It limits which characters can be typed
 * and how many, shows or hides a clear button, and checks the address against
 * RegexChecker.matchesPatternThree. The constructor finds the edit text, its container layout and
 * the clear icon, then installs the filters, the click handler and a text watcher. Each text
 * change updates the clear button and tells the optional listener whether the text has reached six
 * characters. Reading email runs the full check, which can show a toast and change the container
 * background.
 */
package com.prirora.qa.email.ui

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.prirora.qa.R
import com.prirora.qa.device.RegexChecker
import com.prirora.qa.device.ToastHelper
import java.lang.ref.WeakReference

class EmailInputView(view: View, activity: Activity) {
    /**
     * Held weakly so this helper does not keep the activity alive; once it is gone, message lookup
     * yields null.
     */
    private var activityRef: WeakReference<Activity>? = null

    private var emailEditText: EditText? = null
    private var emailLayout: LinearLayout? = null

    private var clearButton: ImageView? = null

    private var listener: EmailValidListener? = null

    private fun onClearClick(v: View?) {
        emailEditText?.setText("")
    }

    /**
     * Every read runs the check, so it may show a toast and change the background; it returns the
     * text only when valid, otherwise the empty string.
     */
    val email: String
        get() {
            if (validateEmail()) {
                return emailEditText?.text.toString();
            }
            return "";
        }

    /**
     * Setting empty text triggers the watcher, which hides the clear button and notifies the
     * listener with false.
     */
    fun clearEmail() {
        emailEditText?.setText("")
    }

    /**
     * Receives the length-based signal from the text watcher, not the regex result.
     */
    interface EmailValidListener {
        fun onEmailValidChanged(isValid: Boolean)
    }

    /**
     * 校验邮箱输入 不合法时提示并标识输入框
     *
     * @return 邮箱是否合法
     */
    private fun validateEmail(): Boolean {
        val emailText: String = emailEditText?.text.toString()

        //判断邮箱格式是否合法
        val isValid: Boolean = RegexChecker.matchesPatternThree(emailText)
        if (!isValid) {
            // Empty text gets the empty-address message; any other failing text gets the
            // invalid-format message.
            val errMsg: String? =
                if (TextUtils.isEmpty(emailText)) activityRef?.get()?.getString(R.string.hw_error_email_empty)
                else activityRef?.get()?.getString(R.string.hw_error_email_invalid)
            ToastHelper.showToast(activityRef?.get(), errMsg)
            // 这里修改background 标识错误

            emailLayout?.setBackgroundResource(R.drawable.hw_inputbox_bg_error)
        } else {
            emailLayout?.setBackgroundResource(R.drawable.hw_inputbox_bg_normal)
        }
        return isValid
    }

    fun setListener(listener: EmailValidListener?) {
        this.listener = listener
    }

    fun getListener(): EmailValidListener? {
        return this.listener;
    }


    /**
     * Declared after the fields so their null initializers run first; placed above them, the
     * lookups here would be reset to null.
     */
    init {
        this.activityRef = WeakReference(activity)
        emailEditText = view.findViewById(R.id.et_email)
        emailLayout = view.findViewById(R.id.ll_email)

        clearButton = view.findViewById(R.id.iv_email_clear)

        // Characters pass through CharacterFilters.emailFilter, and input is capped at 50
        // characters.
        emailEditText?.filters = arrayOf(
            CharacterFilters.emailFilter(),
            InputFilter.LengthFilter(50)
        )
        // 清除输入框
        clearButton?.setOnClickListener { v ->
            onClearClick(v)
        }
        // 输入监听来进行 控件视图变化
        emailEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val clear = "" == s?.toString()
                // 需要在输入框内容不为""的时候才显示clear 按钮
                if (!clear)
                    clearButton?.visibility = View.VISIBLE
                else
                    clearButton?.visibility = View.GONE;
                // 通知监听 输入长度是否达到6
                this@EmailInputView.getListener()?.onEmailValidChanged(
                    s?.length ?: 0 >= 6
                )
            }
        })


    }
}
