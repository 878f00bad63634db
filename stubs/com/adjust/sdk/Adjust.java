// Stand-in for the Adjust v4 Android SDK entry point (no attribution service here: nothing is sent, so no attribution ever arrives).
package com.adjust.sdk;

public class Adjust {
    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
    }

    public static void addSessionCallbackParameter(String key, String value) {
    }
}
