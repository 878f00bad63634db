// Stand-in for the Facebook SDK (com.facebook.FacebookSdk): its settings; nothing here logs to Facebook.
package com.facebook;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
