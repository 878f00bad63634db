/*
 * Static reporting hooks for login, registration, verification and login-screen steps. Every
 * method pushes one step down the same path in a fixed order: first an Android debug log line,
 * then a typed LoginEvent plus a detail string to the listener held by BindFailedHolder.INSTANCE,
 * and last, only when the product config's log-event-report flag is set, a named AppsFlyer event
 * with null parameters. In most failure methods the listener detail carries the caller's reason,
 * while the analytics event carries only a name. The class reads shared state but never writes it.
 * Because every method dereferences the SessionState init data and the listener without checks,
 * both need to be in place before any report is made.
 */
package com.prirora.qa.analytics2;

import android.util.Log;

import bridge.StringDecoder;
import com.prirora.qa.analytics.AppsFlyerManager;
import com.prirora.qa.floatmenu.BindFailedHolder;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.listener.LoginEventTraceListener;

/**
 * Has only static methods and no fields, so it keeps no state between calls. Callers decide the
 * order of start, success, failure and cancel reports, and nothing here stops a success from being
 * reported without a start.
 */
public class LoginEventLogger {
    /**
     * Reports a cancelled login. The listener gets LOGIN_END_WITH_CANCEL with a fixed decoded
     * detail, because this method takes no caller-supplied text.
     */
    public static void reportLoginCancel() {
        // The log tag and message are decoded on every call rather than held in constants, so each
        // report repeats that decoding work.
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The listener is notified before the config flag is checked, so trace listeners receive
        // the event even when analytics reporting is switched off.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.LOGIN_END_WITH_CANCEL, StringDecoder.decode("", ""));
        // The flag is looked up through SessionState on each call and not cached here, so a
        // changed product config affects the next report. When the flag is false the method ends
        // after the listener step.
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Marks the start of a plain login and follows the same log, listener, flag-gated analytics
     * sequence as the cancel report.
     */
    public static void reportLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful plain login as LOGIN_END_WITH_SUCCESS. The analytics call sends only an
     * event name, so no account details leave through it.
     */
    public static void reportLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.LOGIN_END_WITH_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Unlike the register, guest, Facebook, Google and email failure reporters, this passes the
     * reason to the listener as is, with no decoded prefix.
     */
    public static void reportLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // A null reason reaches the listener as null here, not as the text "null", because no
        // concatenation happens.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.LOGIN_END_WITH_FAILED, reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Opens the registration flow. The matching outcome reports are the register success and
     * register failed methods below.
     */
    public static void reportRegisterStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.REGISTER_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a completed registration as REGISTER_SUCCESS, with a fixed decoded detail.
     */
    public static void reportRegisterSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.REGISTER_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    public static void reportRegisterFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The reason is appended to a decoded prefix. String concatenation turns a null reason
        // into the text "null" instead of throwing.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.REGISTER_FAILED, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Guest login start. Guest reports use their own LoginEvent constants, so listeners can tell
     * them apart from plain login.
     */
    public static void reportGuestLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GUEST_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful guest login as GUEST_LOGIN_END_WITH_SUCCESS.
     */
    public static void reportGuestLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GUEST_LOGIN_END_WITH_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    public static void reportGuestLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Same prefix-plus-reason detail as the register failure, so a null reason becomes "null"
        // in the listener text.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GUEST_LOGIN_END_WITH_FAILED, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Start of the Facebook login group. It has start, success, failed and cancel reports, each
     * with its own FACEBOOK_ event constant.
     */
    public static void reportFacebookLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful Facebook login as FACEBOOK_LOGIN_END_WITH_SUCCESS.
     */
    public static void reportFacebookLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    public static void reportFacebookLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The listener detail is a decoded prefix followed by the caller's reason.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_FAILED, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * A Facebook cancel is reported separately from the generic reportLoginCancel, so each call
     * reaches the listener with its own event constant.
     */
    public static void reportFacebookLoginCancel() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_END_WITH_CANCEL, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Start of the Google login group, which mirrors the Facebook group with GOOGLE_ constants.
     */
    public static void reportGoogleLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful Google login as GOOGLE_LOGIN_END_WITH_SUCCESS.
     */
    public static void reportGoogleLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    public static void reportGoogleLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // As in the other prefixed failures, a null reason is rendered as "null" rather than
        // causing an exception.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_FAILED, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a cancelled Google login as GOOGLE_LOGIN_END_WITH_CANCEL.
     */
    public static void reportGoogleLoginCancel() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_END_WITH_CANCEL, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Start of the email login group. It reports start, success and failure.
     */
    public static void reportEmailLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.EMAIL_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful email login as EMAIL_LOGIN_END_WITH_SUCCESS.
     */
    public static void reportEmailLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.EMAIL_LOGIN_END_WITH_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    public static void reportEmailLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The reason is appended to a decoded prefix before it reaches the listener.
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.EMAIL_LOGIN_END_WITH_FAILED, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Only a start report exists for this login kind in this class.
     */
    public static void reportFreeLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.FREE_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    // The channel selects the Facebook variant of the event; any other value reports the Google one.
    public static void reportGoogleVerifyStart(String channel) {
        // The channel goes only into the debug log message. Concatenation here tolerates null, but
        // the equals call below does not.
        String message = StringDecoder.decode("", "") + channel;
        Log.d(StringDecoder.decode("", ""), message);
        // Google is the default trace type, and it changes only when the channel matches exactly.
        LoginEventTraceListener.LoginEvent traceType = LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_START;
        // String.equals is case-sensitive and is called on channel itself, so a null channel
        // throws NullPointerException before the listener is notified.
        if (channel.equals(StringDecoder.decode("", "")))
            traceType = LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_START;
        // The listener detail is fixed decoded text, and the channel is not included in it.
        BindFailedHolder.INSTANCE.getListener().onEvent(traceType, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport()) {
            // The analytics name is picked by its own comparison against a decoded value, separate
            // from the trace-type choice above, and only when the flag is set.
            String evt = StringDecoder.decode("", "");
            if (channel.equals(StringDecoder.decode("", "")))
                evt = StringDecoder.decode("", "");
            // Parameters are passed as null, so only the chosen event name is sent.
            AppsFlyerManager.getInstance().logEvent(evt, null);
        }
    }

    /**
     * Same channel-based selection as the verify-start report, with the _SUCCESS constants.
     */
    public static void reportGoogleVerifySuccess(String channel) {
        String message = StringDecoder.decode("", "") + channel;
        Log.d(StringDecoder.decode("", ""), message);
        // The default is GOOGLE_LOGIN_VERIFY_SUCCESS. A matching channel switches it to
        // FACEBOOK_LOGIN_VERIFY_SUCCESS.
        LoginEventTraceListener.LoginEvent traceType = LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_SUCCESS;
        if (channel.equals(StringDecoder.decode("", "")))
            traceType = LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_SUCCESS;
        BindFailedHolder.INSTANCE.getListener().onEvent(traceType, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport()) {
            // The analytics name is chosen by a second, separate channel comparison, just as in
            // the verify-start report.
            String evt = StringDecoder.decode("", "");
            if (channel.equals(StringDecoder.decode("", "")))
                evt = StringDecoder.decode("", "");
            AppsFlyerManager.getInstance().logEvent(evt, null);
        }
    }

    /**
     * Takes both a channel and a reason. The channel picks the event constant, and the reason goes
     * into the listener detail.
     */
    public static void reportGoogleVerifyFailed(String channel, String reason) {
        String message = StringDecoder.decode("", "") + channel;
        Log.d(StringDecoder.decode("", ""), message);
        LoginEventTraceListener.LoginEvent traceType = LoginEventTraceListener.LoginEvent.GOOGLE_LOGIN_VERIFY_FAILED;
        if (channel.equals(StringDecoder.decode("", "")))
            traceType = LoginEventTraceListener.LoginEvent.FACEBOOK_LOGIN_VERIFY_FAILED;
        // The detail is a decoded prefix plus the reason. The channel is not part of it, only of
        // the log message.
        BindFailedHolder.INSTANCE.getListener().onEvent(traceType, StringDecoder.decode("", "") + reason);
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport()) {
            String evt = StringDecoder.decode("", "");
            // Here too, a null channel would already have thrown at the earlier equals call, so
            // this comparison always sees a non-null value.
            if (channel.equals(StringDecoder.decode("", "")))
                evt = StringDecoder.decode("", "");
            AppsFlyerManager.getInstance().logEvent(evt, null);
        }
    }

    /**
     * Automatic login start, reported through the same three-step sequence as manual logins.
     */
    public static void reportAutoLoginStart() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.AUTO_LOGIN_START, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a successful automatic login as AUTO_LOGIN_SUCCESS.
     */
    public static void reportAutoLoginSuccess() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.AUTO_LOGIN_SUCCESS, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports a failed automatic login as AUTO_LOGIN_FAILED.
     */
    public static void reportAutoLoginFailed(String reason) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.AUTO_LOGIN_FAILED, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * A UI action rather than a login outcome, sent through the same listener and analytics path
     * as CLICK_VIEW_BACK.
     */
    public static void reportClickViewBack() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.CLICK_VIEW_BACK, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }

    /**
     * Reports that the login view was shown, as SHOW_LOGIN_VIEW. The AppsFlyer event is sent only
     * when the product config flag allows it.
     */
    public static void reportShowLoginView() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        BindFailedHolder.INSTANCE.getListener().onEvent(LoginEventTraceListener.LoginEvent.SHOW_LOGIN_VIEW, StringDecoder.decode("", ""));
        if (SessionState.INSTANCE.getInitData().getProductConfig().getLogEvtReport())
            AppsFlyerManager.getInstance().logEvent(StringDecoder.decode("", ""), null);

    }
}
