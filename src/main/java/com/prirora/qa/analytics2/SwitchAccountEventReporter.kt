/*
 * Turns steps of the login and account-switch flow into trace events. Every method writes a debug
 * log line, then asks BindFailedHolder for the current SwitchAccountEventTraceListener and, if one
 * is returned, passes it a LoginEvent and a message string. The object keeps no state of its own:
 * the listener is looked up again on each call, so registering or clearing it takes effect from
 * the next report. With no listener the step is only logged. Failure reporters add the caller's
 * message after a decoded prefix, and the verify reporters pick a Facebook or Google event from
 * their type argument.
 */
package com.prirora.qa.analytics2

import android.util.Log
import com.prirora.qa.floatmenu.BindFailedHolder
import com.prirora.qa.listener.SwitchAccountEventTraceListener

/** Logs each step of the switch-account flow and forwards it to the registered trace listener. */
object SwitchAccountEventReporter {

    @JvmField
    val instance = this

    /**
     * Marks the end of a Facebook login that succeeded; the start, failure and cancel reporters
     * below complete that set of outcomes.
     */
    fun reportFacebookLoginSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        // The ?. call skips onEvent when no listener is registered, and the log line above has
        // already been written by then.
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

    /**
     * The listener gets the decoded prefix followed by message unchanged, so an empty message
     * leaves only the prefix.
     */
    fun reportFacebookLoginFailed(message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_FAILED, StringDecoder.Companion.decode("", "") + message)
    }

    /**
     * Cancel events are reported here and for Google, but this object has no cancel reporter for
     * email or guest login.
     */
    fun reportFacebookLoginCancel() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_CANCEL, StringDecoder.Companion.decode("", ""))
    }

    fun reportFacebookLoginStart() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_START, StringDecoder.Companion.decode("", ""))
    }

    /**
     * The email reporters follow the same pattern as Facebook: a start event, then a success or a
     * failure.
     */
    fun reportEmailLoginSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.EMAIL_LOGIN_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

    /**
     * As with the other failure reporters, the caller's message is added after the prefix and is
     * not itself written to the log.
     */
    fun reportEmailLoginFailed(message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.EMAIL_LOGIN_END_WITH_FAILED, StringDecoder.Companion.decode("", "") + message)
    }

    fun reportEmailLoginStart() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(SwitchAccountEventTraceListener.LoginEvent.EMAIL_LOGIN_START, StringDecoder.Companion.decode("", ""))
    }

    /**
     * The Google reporters mirror the Facebook set: start, success, failure and cancel.
     */
    fun reportGoogleLoginSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

    fun reportGoogleLoginFailed(message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_FAILED, StringDecoder.Companion.decode("", "") + message)
    }

    fun reportGoogleLoginCancel() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_CANCEL, StringDecoder.Companion.decode("", ""))
    }

    fun reportGoogleLoginStart() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_START, StringDecoder.Companion.decode("", ""))
    }

    /**
     * Guest login has start, success and failure reporters, and failure carries the caller's
     * message after the prefix.
     */
    fun reportGuestLoginFailed(message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GUEST_LOGIN_END_WITH_FAILED, StringDecoder.Companion.decode("", "") + message)
    }

    fun reportGuestLoginSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GUEST_LOGIN_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

    fun reportGuestLoginStart() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.GUEST_LOGIN_START, StringDecoder.Companion.decode("", ""))
    }

    /**
     * Password reset is traced through the same listener as the logins, with its own start,
     * success and failure events.
     */
    fun reportResetPasswordSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.RESET_PASSWORD_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

    fun reportResetPasswordFailed(message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.RESET_PASSWORD_END_WITH_FAILED, StringDecoder.Companion.decode("", "") + message)
    }

    fun reportResetPasswordStart() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.RESET_PASSWORD_START, StringDecoder.Companion.decode("", ""))
    }

    /**
     * Unlike the other reporters, the verify reporters write type into the log line, so the raw
     * value can be seen there.
     */
    fun reportVerifySuccess(type: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", "") + type)
        // The event is chosen inline. Only an exact match with the decoded constant gives the
        // Facebook event; any other type, including one that is not recognised, is reported as
        // Google.
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(
            if (type == StringDecoder.Companion.decode("", "")) {
                SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_SUCCESS
            } else {
                SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_SUCCESS
            },
            StringDecoder.Companion.decode("", "")
        )
    }

     /**
      * Uses the same type routing as reportVerifySuccess and adds message after the prefix, so a
      * failed verification is traced with its reason.
      */
     fun reportVerifyFailed(type: String, message: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", "") + type)
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(
            if (type == StringDecoder.Companion.decode("", "")) {
                SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_FAILED
            } else {
                SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_FAILED
            },
            StringDecoder.Companion.decode("", "") + message
        )
    }

     /**
      * Its type check must match the ones in reportVerifySuccess and reportVerifyFailed, or a
      * start and its outcome could be filed under different providers.
      */
     fun reportVerifyStart(type: String) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", "") + type)
        BindFailedHolder.getSwitchAccountEventTraceListener()?.onEvent(
            if (type == StringDecoder.Companion.decode("", "")) {
                SwitchAccountEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_START
            } else {
                SwitchAccountEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_START
            },
            StringDecoder.Companion.decode("", "")
        )
    }

     /**
      * Records that the login view was shown, which gives the listener a point to count the later
      * start and click events from.
      */
     fun reportLoginViewShown() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.SHOW_LOGIN_VIEW, StringDecoder.Companion.decode("", ""))
    }

     /**
      * Records a tap on the view's back control; in this object it is a separate event from
      * reportSwitchCancel.
      */
     fun reportViewBackClick() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.CLICK_VIEW_BACK, StringDecoder.Companion.decode("", ""))
    }

     /**
      * Records the tap that starts an account switch; the flow's result comes later through one of
      * the three SWITCH_END reporters.
      */
     fun reportSwitchClick() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.CLICK_SWITCH, StringDecoder.Companion.decode("", ""))
    }

     /**
      * message is nullable and is passed through with no prefix, so the listener may receive null
      * here.
      */
     fun reportSwitchFailed(message: String?) {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.SWITCH_END_WITH_FAILED, message)
    }

     /**
      * Reports a finished switch with the decoded default text rather than a caller-supplied
      * message.
      */
     fun reportSwitchSuccess() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.SWITCH_END_WITH_SUCCESS, StringDecoder.Companion.decode("", ""))
    }

     /**
      * Reports a switch the user abandoned, and it is the only cancel event outside the Facebook
      * and Google login reporters.
      */
     fun reportSwitchCancel() {
        Log.d(StringDecoder.Companion.decode("", ""), StringDecoder.Companion.decode("", ""))
        BindFailedHolder.getSwitchAccountEventTraceListener()
            ?.onEvent(SwitchAccountEventTraceListener.LoginEvent.SWITCH_END_WITH_CANCEL, StringDecoder.Companion.decode("", ""))
    }

}
