// Stand-in for the AppsFlyer Android SDK's purchase-validation listener.
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
