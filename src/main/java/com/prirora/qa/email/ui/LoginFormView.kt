/*
 * Adds live hints, clear and show/hide buttons, validation and a saved-account drop-down to an
 * existing login layout's email and password fields. The constructor looks up every view from the
 * parent and attaches focus, click and text listeners. It then calls fillAccounts, which reads the
 * saved account history through LoginStateManager and prefills the email. Tapping the more
 * container builds a PopupWindow of account rows through showSuggestions and buildSuggestionList,
 * and deleting a row removes it from the view, from the in-memory list and from the manager.
 * getEmail and getPassword run the validators, which repaint tips, icons and backgrounds, then
 * return the text or an empty string.
 */
package com.prirora.qa.email.ui

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView
import bridge.StringDecoder
import com.prirora.qa.R
import com.prirora.qa.device.RegexChecker
import com.prirora.qa.model.LoginStateManager
import java.lang.ref.WeakReference

/**
 * The activity is held only through a WeakReference, but the text watchers and the row click
 * handlers capture the activity passed to them directly.
 */
class LoginFormView(activity: Activity, parent: View) {

    /**
     * Called after every password edit with true once the password has at least six characters.
     * The email field and RegexChecker play no part in this value.
     */
    interface ValidationListener {
        fun onValidityChanged(valid: Boolean)
    }

    /**
     * Saved history entries that passed RegexChecker.isValidEmail, in stored order. The popup rows
     * remove entries from this same list, and the popup height is computed from its size.
     */
    private val accounts: MutableList<String> = ArrayList()
    private var activityRef: WeakReference<Activity>? = null
    private var listener: ValidationListener? = null
    /**
     * Stays null until the first drop-down and is rebuilt on every showSuggestions call, so every
     * use goes through a safe call.
     */
    private var suggestionPopup: PopupWindow? = null
    private var emailTips: TextView? = null
    private var emailInput: EditText? = null
    private var emailContainer: LinearLayout? = null
    private var emailClearButton: ImageView? = null
    private var emailMoreButton: ImageView? = null
    private var emailAlertIcon: ImageView? = null
    private var passwordInput: EditText? = null
    private var passwordContainer: LinearLayout? = null
    private var passwordClearButton: ImageView? = null
    private var passwordEyeButton: ImageView? = null
    private var passwordAlertIcon: ImageView? = null
    private var passwordTips: TextView? = null
    private var moreContainer: FrameLayout? = null

    init {
        activityRef = WeakReference(activity)
        emailContainer = parent.findViewById(R.id.ll_email)
        emailInput = parent.findViewById(R.id.et_email)
        emailClearButton = parent.findViewById(R.id.iv_email_clear)
        emailAlertIcon = parent.findViewById(R.id.iv_email_alert)
        emailTips = parent.findViewById(R.id.tv_tips_email)
        passwordContainer = parent.findViewById(R.id.ll_password)
        passwordInput = parent.findViewById(R.id.et_password)
        passwordTips = parent.findViewById(R.id.tv_tips_password)
        passwordAlertIcon = parent.findViewById(R.id.iv_password_alert)
        passwordClearButton = parent.findViewById(R.id.iv_password_clear)
        passwordEyeButton = parent.findViewById(R.id.iv_password_eye)
        moreContainer = parent.findViewById(R.id.fl_email_more)
        emailMoreButton = parent.findViewById(R.id.iv_email_more)
        // Shared by both fields, so focusing either one closes an open drop-down.
        val focusHandler = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && suggestionPopup?.isShowing == true) {
                suggestionPopup?.dismiss()
            }
        }
        emailInput?.setOnFocusChangeListener(focusHandler)
        passwordInput?.setOnFocusChangeListener(focusHandler)
        // Filters apply in order: CharacterFilters first, then a 50-character cap. The password
        // field gets the same filter with a 20-character cap.
        emailInput?.filters = arrayOf<InputFilter>(CharacterFilters.inputFilter(), InputFilter.LengthFilter(50))
        emailInput?.setOnClickListener(View.OnClickListener {
            if (suggestionPopup?.isShowing == true) {
                suggestionPopup?.dismiss()
            }
        })
        emailClearButton?.setOnClickListener(View.OnClickListener { emailInput?.setText("") })
        emailInput?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit takes the field out of its error state: the alert icon is hidden and the
            // tip shows the hint text in the hint color. An empty field then hides both the tip
            // and the clear button.
            override fun afterTextChanged(editable: Editable?) {
                emailAlertIcon?.visibility = View.GONE
                emailTips?.visibility = View.VISIBLE
                emailTips?.setTextColor(activity.resources.getColor(R.color.hw_inputBox_hint_textColor))
                emailTips?.text = activity.resources.getString(R.string.hw_inputBox_email_hint)
                if ("" != editable?.toString()) {
                    emailClearButton?.visibility = View.VISIBLE
                } else {
                    emailClearButton?.visibility = View.GONE
                    emailTips?.visibility = View.GONE
                }
            }
        })
        passwordInput?.filters = arrayOf<InputFilter>(CharacterFilters.inputFilter(), InputFilter.LengthFilter(20))
        passwordInput?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                passwordAlertIcon?.visibility = View.GONE
                passwordTips?.visibility = View.VISIBLE
                passwordTips?.setTextColor(activity.resources.getColor(R.color.hw_inputBox_hint_textColor))
                passwordTips?.text = activity.resources.getString(R.string.hw_inputBox_password_hint)
                if ("" != editable?.toString()) {
                    passwordClearButton?.visibility = View.VISIBLE
                    passwordEyeButton?.visibility = View.VISIBLE
                } else {
                    passwordClearButton?.visibility = View.GONE
                    passwordEyeButton?.visibility = View.GONE
                    passwordTips?.visibility = View.GONE
                }
                // Checks length only, for example "abc12" (5) gives false and "abc123" (6) gives
                // true. This is looser than validatePassword, which uses
                // RegexChecker.isValidPassword.
                listener?.onValidityChanged((editable?.length ?: 0) >= 6)
            }
        })
        passwordClearButton?.setOnClickListener(View.OnClickListener { passwordInput?.setText("") })
        passwordEyeButton?.setOnClickListener(View.OnClickListener {
            // Compares by identity against the shared singleton. Any other method, including the
            // layout's initial one, counts as hidden, so the first tap shows the password.
            if (passwordInput?.transformationMethod !== HideReturnsTransformationMethod.getInstance()) {
                showPassword()
            } else {
                hidePassword()
            }
        })
        moreContainer?.setOnClickListener(View.OnClickListener {
            if (suggestionPopup?.isShowing == true) {
                suggestionPopup?.dismiss()
            } else {
                showSuggestions()
            }
        })
        // Runs after the watchers are attached, so the prefill's setText passes through the email
        // watcher and updates the tip and clear button.
        fillAccounts()
    }

    // Prefills the email field from the saved accounts; the drop-down is offered only for several of them.
    private fun fillAccounts() {
        val state = LoginStateManager.getInstance().loadState()
        val history = state?.accountHistory
        if (history == null || history.isEmpty()) {
            moreContainer?.visibility = View.GONE
            return
        }
        // Entries that fail isValidEmail are dropped without notice. Duplicates are kept, so a
        // repeated address gets two rows.
        for (account in history) {
            if (RegexChecker.isValidEmail(account)) {
                accounts.add(account)
            }
        }
        // With zero accounts the more control stays hidden. With one account it is prefilled and
        // the control is hidden. With two or more, the first is prefilled and the control is
        // shown.
        if (accounts.size == 0) {
            moreContainer?.visibility = View.GONE
        } else if (accounts.size == 1) {
            emailInput?.setText(accounts[0])
            moreContainer?.visibility = View.GONE
        } else {
            moreContainer?.visibility = View.VISIBLE
            moreContainer?.isClickable = true
            moreContainer?.isFocusable = true
            emailClearButton?.visibility = View.GONE
            emailInput?.setText(accounts[0])
        }
    }

    private fun showSuggestions() {
        // Returns without showing anything if the activity has been collected or the email view
        // was not found.
        val activity = activityRef?.get() ?: return
        val input = emailInput ?: return
        hideKeyboard(activity)
        val popupWidth = if (emailContainer != null) emailContainer!!.width else input.width
        // One input height per account, capped at five. For example, 3 accounts with a 120-px
        // input give 360 px, and 8 accounts give 600 px, with the ScrollView handling the rest.
        val popupHeight = input.height * 5.coerceAtMost(accounts.size)
        suggestionPopup = PopupWindow(buildSuggestionList(activity, accounts, input), popupWidth, popupHeight)
        // The popup does not take keyboard input, which matches the hideKeyboard call above.
        suggestionPopup?.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        suggestionPopup?.showAsDropDown(input)
    }

    /**
     * items is the live accounts list, so a row deleted here is also missing from every later
     * popup.
     */
    private fun buildSuggestionList(activity: Activity, items: MutableList<String>, anchor: EditText): View {
        val list = LinearLayout(activity)
        list.setBackgroundColor(Color.TRANSPARENT)
        // Rows match the popup's width and are one input tall, so five rows fill the capped popup
        // height exactly.
        val params = LinearLayout.LayoutParams(
            if (emailContainer != null) emailContainer!!.width else anchor.width,
            anchor.height
        )
        for (item in items) {
            val row = activity.layoutInflater.inflate(R.layout.qg_view_login_item, null)
            val label = row.findViewById<TextView>(R.id.qg_txt_login_item)
            label.text = item
            // Picking a row closes the popup and resets the email tip to the neutral hint before
            // setting the text. The email watcher then runs on that text as well.
            label.setOnClickListener(View.OnClickListener {
                suggestionPopup?.dismiss()
                if (emailAlertIcon != null && emailTips != null) {
                    emailAlertIcon?.visibility = View.GONE
                    emailTips?.setTextColor(activity.resources.getColor(R.color.hw_inputBox_hint_textColor))
                    emailTips?.text = activity.resources.getString(R.string.hw_inputBox_email_hint)
                }
                anchor.setText(label.text.toString())
            })
            val remove = row.findViewById<ImageView>(R.id.qg_img_login_info_delete)
            // Deletion runs in this order: clear the email if it shows this account, drop the row,
            // remove the account from LoginStateManager's saved state, then remove it from items.
            // Removing the last row hides the more icon and closes the popup. Otherwise the popup
            // is resized, so going from 6 rows to 5 keeps a five-row height, while going from 3 to
            // 2 shrinks it to two rows.
            remove.setOnClickListener(View.OnClickListener {
                val manager = LoginStateManager.getInstance()
                val account = label.text.toString()
                if (anchor.text.toString() == account) {
                    anchor.setText("")
                }
                row.visibility = View.GONE
                list.removeView(row)
                manager.removeAccount(account)
                items.remove(account)
                if (list.childCount == 0) {
                    emailMoreButton?.visibility = View.GONE
                    suggestionPopup?.dismiss()
                    items.clear()
                } else {
                    list.invalidate()
                    suggestionPopup?.update(
                        emailContainer?.width ?: anchor.width,
                        anchor.height * 5.coerceAtMost(items.size)
                    )
                }
            })
            list.addView(row, params)
        }
        val layout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        list.orientation = LinearLayout.VERTICAL
        list.layoutParams = layout
        list.setPadding(1, 1, 1, 1)
        list.setBackgroundResource(R.drawable.qg_account_pop_bg)
        list.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        list.dividerDrawable = activity.resources.getDrawable(R.drawable.qg_input_divider_s)
        list.invalidate()
        return ScrollView(activity).apply { addView(list) }
    }

    private fun hideKeyboard(activity: Activity) {
        val app = activity.applicationContext
        // Asks the application context for a system service whose name comes from StringDecoder
        // and casts the result to InputMethodManager. The cast fails if anything else is returned.
        val inputManager = app.getSystemService(StringDecoder.decode("", "")) as InputMethodManager
        val decorView = activity.window.decorView
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus.
        inputManager.hideSoftInputFromWindow(decorView.windowToken, 0)
    }

    /**
     * An invalid value shows the alert icon, an alert-colored tip and the error background, with
     * the empty-field message for blank text and the invalid message otherwise. A valid value
     * restores the hint color, the hint text and the normal background. The fallback colors apply
     * only after the activity has been collected.
     */
    private fun validateEmail(): Boolean {
        // If the view is missing, the safe call yields null and toString turns it into the text
        // "null", which is then checked like any input.
        val text = emailInput?.text.toString()
        val valid = RegexChecker.isValidEmail(text)
        if (!valid) {
            emailAlertIcon?.visibility = View.VISIBLE
            emailTips?.visibility = View.VISIBLE
            emailTips?.setTextColor(
                activityRef?.get()?.resources?.getColor(R.color.hw_alert_content_textColor) ?: Color.YELLOW
            )
            if (TextUtils.isEmpty(text)) {
                emailTips?.setText(R.string.hw_error_email_empty)
            } else {
                emailTips?.setText(R.string.hw_error_email_invalid)
            }
            emailContainer?.setBackgroundResource(R.drawable.hw_inputbox_bg_error)
        } else {
            emailAlertIcon?.visibility = View.GONE
            emailTips?.setTextColor(
                activityRef?.get()?.resources?.getColor(R.color.hw_inputBox_hint_textColor) ?: Color.WHITE
            )
            emailTips?.setText(activityRef?.get()?.resources?.getString(R.string.hw_inputBox_email_hint))
            emailContainer?.setBackgroundResource(R.drawable.hw_inputbox_bg_normal)
        }
        return valid
    }

    /**
     * Repaints the password field the same way validateEmail repaints the email field. Validity
     * comes from RegexChecker.isValidPassword, not from the six-character length check that the
     * listener receives.
     */
    private fun validatePassword(): Boolean {
        val text = passwordInput?.text.toString()
        val valid = RegexChecker.isValidPassword(text)
        if (!valid) {
            passwordAlertIcon?.visibility = View.VISIBLE
            passwordTips?.visibility = View.VISIBLE
            passwordTips?.setTextColor(
                activityRef?.get()?.resources?.getColor(R.color.hw_alert_content_textColor) ?: Color.YELLOW
            )
            if (TextUtils.isEmpty(text)) {
                passwordTips?.setText(R.string.hw_error_password_empty)
            } else {
                passwordTips?.setText(R.string.hw_error_password_invalid)
            }
            passwordContainer?.setBackgroundResource(R.drawable.hw_inputbox_bg_error)
        } else {
            passwordAlertIcon?.visibility = View.GONE
            passwordTips?.setTextColor(
                activityRef?.get()?.resources?.getColor(R.color.hw_inputBox_hint_textColor) ?: Color.WHITE
            )
            passwordTips?.setText(R.string.hw_inputBox_password_hint)
            passwordContainer?.setBackgroundResource(R.drawable.hw_inputbox_bg_normal)
        }
        return valid
    }

    /**
     * Does nothing if no drop-down has been built yet.
     */
    fun dismissPopup() {
        suggestionPopup?.dismiss()
    }

    fun showPassword() {
        passwordInput?.transformationMethod = HideReturnsTransformationMethod.getInstance()
        val length = passwordInput?.text?.length ?: 0
        // Puts the cursor after the last character once the transformation has been switched.
        passwordInput?.setSelection(length)
        passwordEyeButton?.setImageResource(R.drawable.hw_eye_open)
    }

    /**
     * Every call re-validates, so reading the value also repaints the field's error or hint state.
     * An invalid password comes back as an empty string.
     */
    fun getPassword(): String {
        return if (validatePassword()) passwordInput?.text.toString() else ""
    }

    /**
     * Like getPassword, this repaints the email field and returns an empty string when validation
     * fails.
     */
    fun getEmail(): String {
        return if (validateEmail()) emailInput?.text.toString() else ""
    }

    fun getListener(): ValidationListener? = listener

    /**
     * Replaces any earlier listener, and null stops the callbacks. The new listener is not called
     * until the next password edit.
     */
    fun setListener(listener: ValidationListener?) {
        this.listener = listener
    }

    /**
     * Reverses showPassword: it masks the text, keeps the cursor at the end and shows the
     * closed-eye icon.
     */
    fun hidePassword() {
        passwordInput?.transformationMethod = PasswordTransformationMethod.getInstance()
        val length = passwordInput?.text?.length ?: 0
        passwordInput?.setSelection(length)
        passwordEyeButton?.setImageResource(R.drawable.hw_eye_close)
    }
}
