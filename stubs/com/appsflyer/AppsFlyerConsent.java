// Stand-in for the AppsFlyer Android SDK's consent data (held by nothing here: no attribution service).
package com.appsflyer;

public class AppsFlyerConsent {
    private AppsFlyerConsent() {
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        return new AppsFlyerConsent();
    }

    public static AppsFlyerConsent forNonGDPRUser() {
        return new AppsFlyerConsent();
    }
}
