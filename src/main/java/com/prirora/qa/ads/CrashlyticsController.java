/*
 * Turns Firebase Crashlytics collection on or off from a kid flag. Collection is on only when
 * isKid is false, and every failure is logged instead of thrown.
 */
package com.prirora.qa.ads;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.jetbrains.annotations.NotNull;

import bridge.TextLookup;

public final class CrashlyticsController {
    @NotNull
    public static final CrashlyticsController instance = new CrashlyticsController();

    private CrashlyticsController() {
    }

    /**
     * Passing true disables collection and false enables it; callers never see an exception from
     * this method.
     */
    public final void setCrashReportingEnabled(boolean isKid) {
        try {
            // Crashlytics is only touched when its classes are on the classpath
            Class.forName(TextLookup.decode("", ""));
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!isKid);
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", "") + !isKid);
        } catch (ClassNotFoundException classNotFoundException) {
            // When the class check fails, Crashlytics is left untouched and only a log line is
            // written.
            Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));
        } catch (Exception exception) {
            // Any other failure, for example from getInstance or the setter, is logged with its
            // message and swallowed.
            String logText = TextLookup.decode("", "") + exception.getMessage();
            String tag = TextLookup.decode("", "");
            Log.d(tag, logText);
        }
    }
}
