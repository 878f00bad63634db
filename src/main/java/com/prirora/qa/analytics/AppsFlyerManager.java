/*
 * Wraps the AppsFlyer SDK in a lazily created singleton so the rest of the program can log events
 * and purchases even when that SDK may be absent at runtime. The constructor probes for a class by
 * reflection and records the result in initialized. Every init, start and logging method returns
 * early when that probe failed, so none of them reaches AppsFlyerLib. A key reaches init through
 * initFromConfig, which can fall back to manifest meta-data, or through initWithKey. Logging
 * methods build a HashMap of parameters and pass it with SdkManager's application context to
 * AppsFlyerLib, only logging callback results and exceptions.
 */
package com.prirora.qa.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import com.prirora.qa.SdkManager;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.floatmenu.SessionState;

import bridge.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerManager {

    /**
     * Volatile so that the unlocked null check in getInstance cannot see a reference to a partly
     * constructed object.
     */
    private static volatile AppsFlyerManager instance = null;

    // True when the AppsFlyer SDK class is present at runtime
    private boolean initialized = false;

    /**
     * Set only by setTrackingKey or by the meta-data fallback in initFromConfig; init receives its
     * key as a parameter and does not write it here.
     */
    private String trackingKey = null;
    /**
     * Stays empty until init reads it from the SDK config; while empty, logDetailedEvent and
     * logInAppPurchase skip their extra event.
     */
    private String moreAppsPurchaseEvent = "";

    /**
     * The probe runs once, because only one instance is ever built; any exception from
     * Class.forName leaves initialized false for the life of the process.
     */
    private AppsFlyerManager() {
        try {
            Class.forName(StringDecoder.decode("", ""));
            initialized = true;
        } catch (Exception ex) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            initialized = false;
        }
    }


    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static AppsFlyerManager getInstance() {
        if (instance == null) {
            synchronized (AppsFlyerManager.class) {
                if (instance == null) {
                    instance = new AppsFlyerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Get AppsFlyer UID.
     *
     * @param context Application context
     * @return The AppsFlyer UID as String, or an empty string if the SDK is not available
     */
    public String getAppsFlyerUid(Context context) {
        // Repeats the class probe instead of reading initialized, so it works without the
        // singleton's result; a failed lookup or any exception from getAppsFlyerUID yields an
        // empty string rather than propagating.
        try {
            Class.forName(StringDecoder.decode("", ""));
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return AppsFlyerLib.getInstance().getAppsFlyerUID(context);
        } catch (Exception e) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return "";
        }
    }

    public void start(Activity activity) {
        if (!initialized) {
            return;
        }
        // Non-GDPR consent is attached before start, so the session begins with consent data
        // already set.
        AppsFlyerConsent afConsent = AppsFlyerConsent.forNonGDPRUser();
        AppsFlyerLib.getInstance().setConsentData(afConsent);
        AppsFlyerLib.getInstance().start(activity);
    }

    public void startWithConsent(Activity activity, boolean isEUAccess, boolean hasConsent) {
        if (!initialized) {
            return;
        }
        // The session's country code decides the path: when DeviceInfo.isInKnownList accepts it,
        // GDPR consent is built from the flags, with hasConsent passed first and isEUAccess
        // second. Otherwise this delegates to start, which applies non-GDPR consent.
        String countryCode = SessionState.INSTANCE.getInitData().getCountryCode();
        boolean needConsent = DeviceInfo.isInKnownList(countryCode);
        if (needConsent) {
            AppsFlyerConsent afConsent = AppsFlyerConsent.forGDPRUser(hasConsent, isEUAccess);
            AppsFlyerLib.getInstance().setConsentData(afConsent);
            AppsFlyerLib.getInstance().start(activity);
        } else {
            start(activity);
        }
    }

    /**
     * With an empty key it only logs and leaves the SDK uninitialised. An exception in any SDK
     * step is printed and ends the sequence, so steps already done stay in effect.
     */
    public void init(Context context, String trackingKey, boolean isDebug) {
        if (!initialized) {
            return;
        }

        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + trackingKey + " " + isDebug);

        // Read before the key check and outside the try, so the purchase event name is cached even
        // for an empty key, and an exception here reaches the caller.
        moreAppsPurchaseEvent = SdkManager.getInstance().getSdkConfig().getMoreAppsFlyerPurchaseEvent();

        if (isDebug) {
            AppsFlyerLib.getInstance().setDebugLog(true);
        }

        try {
            if (!TextUtils.isEmpty(trackingKey)) {
                // The callbacks only log each key and value or the error message; conversion data
                // is not stored anywhere.
                AppsFlyerConversionListener appsflyerListener = new AppsFlyerConversionListener() {
                    public void onConversionDataSuccess(Map<String, Object> conversionData) {
                        for (String key : conversionData.keySet()) {
                            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + conversionData.get(key));
                        }
                    }

                    public void onConversionDataFail(String errorMessage) {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
                    }

                    public void onAppOpenAttribution(Map<String, String> attributionData) {
                        for (String attrKey : attributionData.keySet()) {
                            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + attrKey + StringDecoder.decode("", "") + attributionData.get(attrKey));
                        }
                    }

                    public void onAttributionFailure(String errorMessage) {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errorMessage);
                    }
                };

                // The key and conversion listener are registered before start and logSession run.
                AppsFlyerLib.getInstance().init(trackingKey, appsflyerListener, context);

                // Start AppsFlyer SDK
                AppsFlyerLib.getInstance().start(context);

                AppsFlyerLib.getInstance().logSession(context);

                AppsFlyerLib.getInstance().setCollectAndroidID(true);

                // 注册应用内购买验证监听器
                AppsFlyerLib.getInstance().registerValidatorListener(context, new AppsFlyerInAppPurchaseValidatorListener() {
                    // Receives the outcome of validateAndLogInAppPurchase calls made from
                    // logInAppPurchase; both branches only log.
                    public void onValidateInApp() {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }

                    public void onValidateInAppFailure(String error) {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                    }
                });

            } else {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be called before initFromConfig to take precedence over the meta-data key.
     */
    public void setTrackingKey(String trackingKey) {
        this.trackingKey = trackingKey;
    }

    /**
     * Sets the customer user id on the SDK before logging, so this event and later ones carry it.
     * The inner catch handles SDK failures and the outer one anything else; the result arrives
     * asynchronously through the listener.
     */
    public void logUserEvent(String userId, String eventValue, String currency) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            if (!initialized) return;
            try {
                AppsFlyerLib.getInstance().setCustomerUserId(userId);

                Map<String, Object> customData = new HashMap<>();
                customData.put(StringDecoder.decode("", ""), userId);
                customData.put(StringDecoder.decode("", ""), eventValue);
                customData.put(StringDecoder.decode("", ""), currency);

                AppsFlyerLib.getInstance().logEvent(SdkManager.getInstance().getAppContext(), StringDecoder.decode("", ""), customData, new AppsFlyerRequestListener() {
                    public void onSuccess() {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }

                    public void onError(int code, @NonNull String message) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sends six parameters under one event name, then fires the configured extra event when one is
     * cached.
     */
    public void logDetailedEvent(String userId, String eventValue, String currency, String gameId, String appsId, String level) {
        try {
            if (!initialized) return;
            try {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventValue);

                Map<String, Object> customData = new HashMap<>();
                customData.put(StringDecoder.decode("", ""), userId);
                customData.put(StringDecoder.decode("", ""), appsId);
                customData.put(StringDecoder.decode("", ""), gameId);
                customData.put(StringDecoder.decode("", ""), level);
                customData.put(StringDecoder.decode("", ""), eventValue);
                customData.put(StringDecoder.decode("", ""), currency);

                AppsFlyerLib.getInstance().logEvent(SdkManager.getInstance().getAppContext(), StringDecoder.decode("", ""), customData, new AppsFlyerRequestListener() {
                    public void onSuccess() {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }

                    public void onError(int code, @NonNull String message) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    }
                });

                // Routed through logEvent with null data, so the extra event gets its own success
                // and error logging.
                if (!TextUtils.isEmpty(moreAppsPurchaseEvent)) {
                    logEvent(moreAppsPurchaseEvent, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Hands the purchase's signature and original JSON to the SDK for validation instead of
     * logging a plain event. A null purchase throws at getSignature, is caught by the inner catch,
     * and neither event is sent.
     */
    public void logInAppPurchase(String userId, String eventValue, String currency, String gameId, String appsId, String level, Purchase purchase, String pkg) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            if (!initialized) return;
            try {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventValue);

                Map<String, Object> customData = new HashMap<>();
                customData.put(StringDecoder.decode("", ""), userId);
                customData.put(StringDecoder.decode("", ""), appsId);
                customData.put(StringDecoder.decode("", ""), gameId);
                customData.put(StringDecoder.decode("", ""), level);
                customData.put(StringDecoder.decode("", ""), eventValue);
                customData.put(StringDecoder.decode("", ""), currency);

                // Arguments go in this order: pkg, signature, original JSON, userId, level, then
                // the parameter map.
                AppsFlyerLib.getInstance().validateAndLogInAppPurchase(SdkManager.getInstance().getAppContext(), pkg, purchase.getSignature(), purchase.getOriginalJson(), userId, level, customData);

                if (!TextUtils.isEmpty(moreAppsPurchaseEvent)) {
                    logEvent(moreAppsPurchaseEvent, null);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The event name is final so the callbacks can include it in their messages. Event data may be
     * null, as the purchase methods pass it.
     */
    public void logEvent(final String eventName, Map<String, Object> eventData) {
        try {
            if (!initialized) return;
            try {
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventName);

                AppsFlyerLib.getInstance().logEvent(SdkManager.getInstance().getAppContext(), eventName, eventData, new AppsFlyerRequestListener() {
                    public void onSuccess() {
                        Log.d(StringDecoder.decode("", ""), eventName + StringDecoder.decode("", ""));
                    }

                    public void onError(int code, @NonNull String message) {
                        Log.e(StringDecoder.decode("", ""), eventName + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    }
                });

            } catch (Exception e) {
                // Unlike the other logging methods, this one also writes the event name and
                // exception message to the error log before the stack trace.
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The boolean is autoboxed into the single map entry sent with the event.
     */
    public void logBooleanEvent(boolean value) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            if (!initialized) return;
            try {
                Map<String, Object> customData = new HashMap<>();
                customData.put(StringDecoder.decode("", ""), value);

                AppsFlyerLib.getInstance().logEvent(SdkManager.getInstance().getAppContext(), StringDecoder.decode("", ""), customData, new AppsFlyerRequestListener() {
                    public void onSuccess() {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }

                    public void onError(int code, @NonNull String message) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Meta-data is consulted only when no key was set earlier, and a key found there is stored in
     * trackingKey for later calls. The debug flag always comes from meta-data.
     */
    public void initFromConfig(Context context) {
        // Get trackingKey from meta-data if not set
        if (TextUtils.isEmpty(trackingKey)) {
            trackingKey = DeviceInfo.getMetaDataString(context, StringDecoder.decode("", ""));
        }

        // Read debug flag from meta-data
        boolean isDebug = DeviceInfo.getMetaDataBoolean(context, StringDecoder.decode("", ""));

        // If neither source gave a key, init is skipped, so moreAppsPurchaseEvent keeps its
        // previous value.
        if (TextUtils.isEmpty(trackingKey)) {
            return;
        }

        init(context, trackingKey, isDebug);
    }

    /**
     * Initialize AppsFlyer with a direct key
     */
    public void initWithKey(Context context, String key, boolean debug) {
        // Unlike initFromConfig, this leaves the trackingKey field untouched. An empty key skips
        // init entirely, so the purchase event name is not read.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        init(context, key, debug);
    }

    /**
     * Sends five entries: the three arguments plus two fixed values, a decoded constant string and
     * the integer 0.
     */
    public void logSimpleEvent(String userId, String eventValue, String currency) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            if (!initialized) return;
            try {
                Map<String, Object> customData = new HashMap<>();
                customData.put(StringDecoder.decode("", ""), userId);
                customData.put(StringDecoder.decode("", ""), eventValue);
                customData.put(StringDecoder.decode("", ""), currency);
                customData.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                customData.put(StringDecoder.decode("", ""), 0);

                AppsFlyerLib.getInstance().logEvent(SdkManager.getInstance().getAppContext(), StringDecoder.decode("", ""), customData, new AppsFlyerRequestListener() {
                    public void onSuccess() {
                        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }

                    public void onError(int code, @NonNull String message) {
                        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
