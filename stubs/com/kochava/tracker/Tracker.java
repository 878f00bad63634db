// Stand-in for the Kochava Tracker Android SDK entry point (no attribution service here: nothing is sent).
package com.kochava.tracker;

import android.content.Context;

import com.kochava.tracker.log.LogLevel;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(LogLevel level) {
    }

    public void startWithAppGuid(Context context, String appGuid) {
    }

    public void registerIdentityLink(String name, String value) {
    }
}
