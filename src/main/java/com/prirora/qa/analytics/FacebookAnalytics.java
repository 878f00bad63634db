/*
 * Forwards app events and purchases to a Facebook App Events logger held in a static field.
 * initialize must run first: it creates the logger only when DeviceFlags reports hasLegacyLibrary,
 * and every logging method returns without doing anything while the logger is null. Many methods
 * pack their arguments into a Bundle under keys taken from StringTable.Decoder and log one event.
 * Every logging call ends with an immediate flush, so each event is pushed out at once rather than
 * left for the SDK's own batching.
 */
package com.prirora.qa.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.floatmenu.DeviceFlags;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookAnalytics {
    private static String tag;
    /**
     * Shared by all callers; it stays null until initialize gets past the flag check, and each
     * logging method tests it before doing anything.
     */
    private static AppEventsLogger logger;

    private static FacebookAnalytics instance;

    private FacebookAnalytics() {

    }

    /**
     * Creates the single instance on the first call, and later calls return that same object.
     */
    public static FacebookAnalytics getInstance() {
        if (instance == null) {
            instance = new FacebookAnalytics();
        }

        return instance;
    }

    /**
     * Logs one fixed event name with no parameters, then flushes the queue.
     */
    public void flushEvents() {
        if (logger == null) {
            return;
        }

        logger.logEvent(StringTable.Decoder.decode("", ""));

        logger.flush();
    }

    public void logPurchase(double amount, String code, Bundle data) {
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));

        // BigDecimal.valueOf uses the double's string form, so 9.99 becomes exactly 9.99.
        // Currency.getInstance throws for a code that is not an ISO 4217 currency.
        logger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(code), data);

        logger.flush();
    }

    public void initialize(Activity activity) {
        Log.d(tag, StringTable.Decoder.decode("", ""));
        // Without the flag the logger stays null, so every later logging call does nothing.
        if (!DeviceFlags.getInstance().hasLegacyLibrary) {
            Log.d(tag, StringTable.Decoder.decode("", ""));
            return;
        }

        String debug =  DeviceInfo.getMetaDataString(activity,  StringTable.Decoder.decode("", ""));
        // The constant is on the left, so a missing meta-data value (null) compares as false
        // instead of throwing. The match ignores case.
        boolean isDebug =  StringTable.Decoder.decode("", "").equalsIgnoreCase(debug);
        Log.d(tag, StringTable.Decoder.decode("", "") + isDebug);

        // The logger is created before the debug settings, so it exists whether or not debug mode
        // is on.
        logger = AppEventsLogger.newLogger(activity);
        if (isDebug) {
            // Debug mode turns on SDK debug output and the APP_EVENTS logging behavior, so each
            // event shows up in logcat.
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    /**
     * Sends the caller's string as a parameter value under a fixed event name, not as the event
     * name itself. logNamedEvent is the one that uses the string as the name.
     */
    public void logEvent(String event) {
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), event);
        logger.logEvent(StringTable.Decoder.decode("", ""), properties);

        logger.flush();
    }

    /**
     * The caller's string is the event name, and revenue becomes the event's value to sum.
     */
    public void logValueEvent(String event, double revenue) {
        if (logger == null) {
            return;
        }

        logger.logEvent(event, revenue);

        logger.flush();
    }

    public void logEventWithParams(String event, Bundle params) {
        if (logger == null) {
            return;
        }

        logger.logEvent(event, params);

        logger.flush();
    }

    public void logValueEventWithParams(String event, double revenue, Bundle params) {
        if (logger == null) {
            return;
        }

        logger.logEvent(event, revenue, params);

        logger.flush();
    }

    /**
     * Stores the two strings under two fixed keys of one fixed event.
     */
    public void logEventWithPair(String table, String extend) {
        if (logger == null) {
            return;
        }

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), table);
        properties.putString(StringTable.Decoder.decode("", ""), extend);
        logger.logEvent(StringTable.Decoder.decode("", ""), properties);

        logger.flush();
    }

    public void logValueEventWithPair(String table, String event, double value) {
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), table);
        properties.putString(StringTable.Decoder.decode("", ""), event);
        logger.logEvent(StringTable.Decoder.decode("", ""), value, properties);

        logger.flush();
    }

    /**
     * Besides the caller's three strings, the bundle holds one fixed string and the integer 0. Two
     * events are logged, the detailed one and then one with no parameters, before a single flush.
     */
    public void logDetailedEvent(String table, String name, String uid) {
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), table);
        properties.putString(StringTable.Decoder.decode("", ""), name);
        properties.putString(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""));
        properties.putInt(StringTable.Decoder.decode("", ""), 0);
        properties.putString(StringTable.Decoder.decode("", ""), uid);

        logger.logEvent(StringTable.Decoder.decode("", ""), properties);
        logger.logEvent(StringTable.Decoder.decode("", ""));

        logger.flush();
    }

    /**
     * isWin is stored as an int, 1 for true and 0 for false, and score becomes the event's value.
     */
    public void logFullEvent(String table, String name, String event, int level, boolean isWin, String useTime, double score) {
        if (logger == null) {
            return;
        }

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), table);
        properties.putString(StringTable.Decoder.decode("", ""), name);
        properties.putString(StringTable.Decoder.decode("", ""), event);
        properties.putInt(StringTable.Decoder.decode("", ""), level);
        properties.putInt(StringTable.Decoder.decode("", ""), isWin ? 1 : 0);
        properties.putString(StringTable.Decoder.decode("", ""), useTime);

        logger.logEvent(StringTable.Decoder.decode("", ""), score, properties);

        logger.flush();
    }

    public void logBooleanEvent(boolean isWin) {
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));
        Bundle properties = new Bundle();
        properties.putBoolean(StringTable.Decoder.decode("", ""), isWin);
        logger.logEvent(StringTable.Decoder.decode("", ""), properties);

        logger.flush();
    }

    /**
     * Logs the argument as the event name itself, with no parameters.
     */
    public void logNamedEvent(String event) {
        if (logger == null) {
            return;
        }

        logger.logEvent(event);

        logger.flush();
    }

    public void logEventWithStringParam(String key, String value) {
        if (logger == null) {
            return;
        }

        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), key);
        properties.putString(StringTable.Decoder.decode("", ""), value);
        logger.logEvent(StringTable.Decoder.decode("", ""), properties);

        logger.flush();
    }

    public void logEventWithThreeStrings(String key, String fisrt, String second){
        if (logger == null) {
            return;
        }

        Log.d(tag, StringTable.Decoder.decode("", ""));
        Bundle properties = new Bundle();
        properties.putString(StringTable.Decoder.decode("", ""), key);
        properties.putString(StringTable.Decoder.decode("", ""), fisrt);
        properties.putString(StringTable.Decoder.decode("", ""), second);
        logger.logEvent(StringTable.Decoder.decode("", ""), properties);

        logger.flush();
    }
}
