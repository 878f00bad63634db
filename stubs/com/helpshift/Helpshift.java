// Stand-in for the Helpshift SDK X support desk (no support-desk service here: nothing opens, nothing is sent, no message count arrives).
package com.helpshift;

import android.app.Activity;
import android.app.Application;

import java.util.Map;

/**
 * Every method does nothing here and install never throws, unlike Helpshift, which opens its
 * support screens and sends data.
 */
public class Helpshift {
    private Helpshift() {
    }

    public static void install(Application application, String platformId, String domain, Map<String, Object> config)
            throws UnsupportedOSVersionException {
    }

    public static void clearBreadCrumbs() {
    }

    public static void leaveBreadCrumb(String breadCrumb) {
    }

    public static void login(Map<String, String> userData) {
    }

    public static void logout() {
    }

    public static void setHelpshiftEventsListener(HelpshiftEventsListener listener) {
    }

    public static void showConversation(Activity activity, Map<String, Object> config) {
    }

    public static void showFAQs(Activity activity, Map<String, Object> config) {
    }

    public static void showSingleFAQ(Activity activity, String faqId, Map<String, Object> config) {
    }

    public static void showFAQSection(Activity activity, String sectionId, Map<String, Object> config) {
    }

    public static void handlePush(Map<String, String> data) {
    }

    public static void registerPushToken(String token) {
    }

    public static void requestUnreadMessageCount(boolean shouldFetchFromServer) {
    }

    public static void setLanguage(String locale) {
    }
}
