// Stand-in for the AppsFlyer Android SDK entry point (no attribution service here: nothing is sent, and every answer is a failure).
package com.appsflyer;

import android.content.Context;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final int NO_SERVICE_CODE = -1;
    private static final String NO_SERVICE = "no AppsFlyer service in this build";

    private AppsFlyerConversionListener conversionListener;
    private AppsFlyerInAppPurchaseValidatorListener validatorListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        conversionListener = listener;
        return this;
    }

    // Starting asks the service for the install's conversion data; there is none to ask.
    public void start(Context context) {
        if (conversionListener != null) {
            conversionListener.onConversionDataFail(NO_SERVICE);
        }
    }

    public void logSession(Context context) {
    }

    public void setDebugLog(boolean enabled) {
    }

    public void setCollectAndroidID(boolean enabled) {
    }

    public void setCustomerUserId(String id) {
    }

    public void setConsentData(AppsFlyerConsent consent) {
    }

    // No install was registered with the service, so there is no id.
    public String getAppsFlyerUID(Context context) {
        return null;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        validatorListener = listener;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, AppsFlyerRequestListener listener) {
        if (listener != null) {
            listener.onError(NO_SERVICE_CODE, NO_SERVICE);
        }
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, Object> additionalParameters) {
        if (validatorListener != null) {
            validatorListener.onValidateInAppFailure(NO_SERVICE);
        }
    }
}
