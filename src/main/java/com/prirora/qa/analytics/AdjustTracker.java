/*
 * Wraps the Adjust attribution SDK in a lazily created singleton that reports events, ad revenue,
 * purchases and third-party sharing settings. The constructor checks by reflection whether a class
 * is present and records the result in available. initFromConfig reads the app token, background
 * flag and environment id from manifest metadata and passes them to initSdk, which builds the
 * config, starts the SDK once and sets started. Each tracking method checks started, or available
 * for the lifecycle and sharing calls, and otherwise only logs, so initSdk must succeed before any
 * event reaches the SDK. Attribution changes go to whichever listener setAttributionListener last
 * stored.
 */
package com.prirora.qa.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.prirora.qa.AdjustManager;
import com.prirora.qa.SdkManager;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.device.IntPrefsReader;
import com.prirora.qa.device.PrefsHelper;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;
import com.prirora.qa.listener.IAdjustListener;
import com.prirora.qa.utils.log.DZQLog;

import java.util.Map;

public class AdjustTracker {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static AdjustTracker instance;
    /**
     * True only if the reflective class lookup in the constructor succeeded; it gates initSdk,
     * resume, pause and trackThirdPartySharing.
     */
    private boolean available;
    /**
     * Set only after Adjust.onCreate has run; it stops a second initialization and gates every
     * event-tracking method.
     */
    private boolean started = false;

    /**
     * May be null, in which case attribution changes are dropped.
     */
    private IAdjustListener attributionListener;

    public static AdjustTracker getInstance() {
        if (instance == null) {
            instance = new AdjustTracker();
        }
        return instance;
    }

    /**
     * Class.forName throws if the named class cannot be loaded. The catch then leaves available
     * false, which turns the SDK-facing methods into no-ops.
     */
    private AdjustTracker() {
        try {
            Class.forName(StringDecoder.TextLookup.decode("", ""));
            available = true;
        } catch (Exception e) {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
            available = false;
        }
    }

    /**
     * An empty or missing token skips initialization entirely, leaving started false.
     */
    public void initFromConfig(Context context) {
        String appToken = DeviceInfo.getMetaDataString(context, StringDecoder.TextLookup.decode("", ""));
        boolean sendBackground = DeviceInfo.getMetaDataBoolean(context, StringDecoder.TextLookup.decode("", ""));
        int envId = DeviceInfo.getMetaDataIntOrNegative(context, StringDecoder.TextLookup.decode("", ""));

        // Only the exact value 1 counts as production; 0, 2 or any negative value select the other
        // environment string in initSdk.
        boolean isProduction = envId == 1;
        if (!TextUtils.isEmpty(appToken)) {
            initSdk(context, appToken, isProduction, sendBackground);
        }
    }

    /**
     * Returns at once when the class probe failed or the SDK is already started, so repeated calls
     * keep the first token and settings.
     */
    public void initSdk(Context context, String appToken, boolean isProduction, boolean sendBackground) {
        if (!available || started) return;

        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + appToken);
        Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + isProduction);

        // Direct callers may pass an empty token. That case only logs and leaves started false, so
        // a later call can still initialize.
        if (!TextUtils.isEmpty(appToken)) {
            String sandbox = "";
            if (isProduction) {
                sandbox = StringDecoder.TextLookup.decode("", "");
            } else {
                sandbox = StringDecoder.TextLookup.decode("", "");
            }
            // The third argument is the Adjust environment string chosen just above from
            // isProduction.
            AdjustConfig adjustConfig = new AdjustConfig(context, appToken, sandbox);

            // The field is read each time the callback fires, not captured here, so a listener set
            // after initialization still receives changes.
            adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution adjustAttribution) {
                    if (attributionListener != null) {
                        attributionListener.onAttributionChanged(adjustAttribution);
                    }
                }
            });
            adjustConfig.setSendInBackground(sendBackground);
            adjustConfig.setLogLevel(LogLevel.VERBOSE);

            // A stored id of 0 means nothing is configured. Otherwise the id is resolved as a
            // string resource, and getString throws if no such resource exists; a non-empty result
            // becomes the config's Facebook app id.
            int resId = IntPrefsReader.readInt(context, StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + resId);
            if (resId != 0) {
                String fbAppId = context.getResources().getString(resId);
                if (!TextUtils.isEmpty(fbAppId)) {
                    Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + fbAppId);
                    adjustConfig.setFbAppId(fbAppId);
                }
            }

            // started is set only after onCreate returns, so an exception there leaves the tracker
            // able to retry initialization.
            Adjust.onCreate(adjustConfig);
            started = true;

            // When the device flag is on and the stored boolean is false (false also when absent),
            // onResume is called right away instead of waiting for resume().
            if (DeviceFlags.getInstance().flagSeventeen && !PrefsHelper.readBoolean(context, StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""), false)) {
                Adjust.onResume();
            }

            // The callback registered on AdjustManager is notified only after a successful start.
            if (AdjustManager.getInitCallback() != null) {
                AdjustManager.getInitCallback().onInitFinish();
            }
        } else {
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }

    public void setAttributionListener(IAdjustListener callback) {
        attributionListener = callback;
    }

    /**
     * Optional fields are set only when meaningful: showCount must be positive and the strings
     * non-empty. For example, showCount 0 and placement "" leave those fields unset, while revenue
     * and currency are always passed. Extras become callback parameters in the map's iteration
     * order. When not started, the call only logs and the revenue is not reported.
     */
    public void trackAdRevenue(String source, double revenue, String currency, int showCount, String networkName, String unitId, String placement, Map<String, String> extras) {
        if (started) {
            AdjustAdRevenue revenueData = new AdjustAdRevenue(source);
            revenueData.setRevenue(revenue, currency);

            if (showCount > 0) revenueData.setAdImpressionsCount(showCount);
            if (!TextUtils.isEmpty(networkName)) revenueData.setAdRevenueNetwork(networkName);
            if (!TextUtils.isEmpty(unitId)) revenueData.setAdRevenueUnit(unitId);
            if (!TextUtils.isEmpty(placement)) revenueData.setAdRevenuePlacement(placement);

            if (extras != null && extras.size() > 0) {
                Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + extras.size());
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    revenueData.addCallbackParameter(entry.getKey(), entry.getValue());
                }
            }
            Adjust.trackAdRevenue(revenueData);
        } else {
            DZQLog.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }

    /**
     * Revenue is attached only when currency is non-empty and revenue is positive, and the order
     * id only together with revenue. For example, revenue 0.0 with "USD" and an order id tracks a
     * plain event with neither.
     */
    public void trackEventWithRevenue(String eventId, String orderId, double revenue, String currency, Map<String, String> extras) {
        if (started) {
            AdjustEvent event = new AdjustEvent(eventId);
            if (!TextUtils.isEmpty(currency) && revenue > 0) {
                event.setRevenue(revenue, currency);
                if (!TextUtils.isEmpty(orderId)) event.setOrderId(orderId);
            }
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + eventId);
            if (extras != null && extras.size() > 0) {
                Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + extras.size());
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    event.addCallbackParameter(entry.getKey(), entry.getValue());
                }
            }
            Adjust.trackEvent(event);
        } else {
            DZQLog.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }

    /**
     * The event token comes from manifest metadata read through the SdkManager context, not from
     * the caller; an empty token logs an error and tracks nothing. Both values are added as Adjust
     * session callback parameters, which stay attached to later requests, not just this event.
     */
    public void trackSessionCallbackEvent(String paramKey, String paramValue, String extra) {
        if (started) {
            String sdkToken = DeviceInfo.getMetaDataString(SdkManager.getInstance().getAppContext(), StringDecoder.TextLookup.decode("", ""));
            if (TextUtils.isEmpty(sdkToken)) {
                Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                return;
            }
            DZQLog.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + sdkToken);

            AdjustEvent event = new AdjustEvent(sdkToken);
            Adjust.addSessionCallbackParameter(StringDecoder.TextLookup.decode("", ""), paramKey);
            Adjust.addSessionCallbackParameter(StringDecoder.TextLookup.decode("", ""), paramValue);
            Adjust.trackEvent(event);
        } else {
            DZQLog.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }

    /**
     * Checks only available, not started, so it runs even before initSdk. The first option depends
     * on whether SessionState's country code is in DeviceInfo's known list; the other two follow
     * isEnabled and isConsent, each picking one of two strings. The null constructor argument
     * leaves the overall enabled state unset. Nothing is sent when the metadata token is empty.
     */
    public void trackThirdPartySharing(boolean isEnabled, boolean isConsent) {
        if (!available) return;

        String sdkToken = DeviceInfo.getMetaDataString(SdkManager.getInstance().getAppContext(), StringDecoder.TextLookup.decode("", ""));
        if (!TextUtils.isEmpty(sdkToken)) {
            boolean regionAllowed = DeviceInfo.isInKnownList(SessionState.INSTANCE.getInitData().getCountryCode());

            AdjustThirdPartySharing partnerSharing = new AdjustThirdPartySharing(null);
            String partnerName = StringDecoder.TextLookup.decode("", "");

            partnerSharing.addGranularOption(partnerName, StringDecoder.TextLookup.decode("", ""),
                    regionAllowed ? StringDecoder.TextLookup.decode("", "") : StringDecoder.TextLookup.decode("", ""));
            partnerSharing.addGranularOption(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""),
                    isEnabled ? StringDecoder.TextLookup.decode("", "") : StringDecoder.TextLookup.decode("", ""));
            partnerSharing.addGranularOption(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""),
                    isConsent ? StringDecoder.TextLookup.decode("", "") : StringDecoder.TextLookup.decode("", ""));

            Adjust.trackThirdPartySharing(partnerSharing);
        }
    }

    /**
     * Gated on available only, so the call reaches Adjust even if initSdk has not started it.
     */
    public void resume() {
        if (available) Adjust.onResume();
    }

    /**
     * Follows the same token lookup and flow as trackSessionCallbackEvent but adds three session
     * callback parameters, which also stay set for later events.
     */
    public void trackEventWithSessionParams(String keyId, String sessionId, String level) {
        if (started) {
            String sdkToken = DeviceInfo.getMetaDataString(SdkManager.getInstance().getAppContext(), StringDecoder.TextLookup.decode("", ""));
            if (TextUtils.isEmpty(sdkToken)) {
                Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                return;
            }
            DZQLog.i(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + sdkToken);

            AdjustEvent event = new AdjustEvent(sdkToken);
            Adjust.addSessionCallbackParameter(StringDecoder.TextLookup.decode("", ""), keyId);
            Adjust.addSessionCallbackParameter(StringDecoder.TextLookup.decode("", ""), sessionId);
            Adjust.addSessionCallbackParameter(StringDecoder.TextLookup.decode("", ""), level);
            Adjust.trackEvent(event);
        } else {
            DZQLog.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }

    /**
     * Gated on available only, matching resume.
     */
    public void pause() {
        if (available) Adjust.onPause();
    }

    /**
     * price must parse as a decimal. Double.parseDouble throws on text such as "1,99", and the log
     * line parses first, so the throw happens before any event is built. Revenue and order id are
     * always set, even for a zero price. For example, "4.99" and "USD" tracks revenue 4.99 in USD.
     */
    public void trackPurchase(String orderId, String price, String currency) {
        if (started) {
            String sdkToken = DeviceInfo.getMetaDataString(SdkManager.getInstance().getAppContext(), StringDecoder.TextLookup.decode("", ""));
            if (TextUtils.isEmpty(sdkToken)) {
                Log.e(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
                return;
            }
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + sdkToken);
            Log.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", "") + Double.parseDouble(price) + StringDecoder.TextLookup.decode("", "") + currency);

            AdjustEvent event = new AdjustEvent(sdkToken);
            event.setRevenue(Double.parseDouble(price), currency);
            event.setOrderId(orderId);
            Adjust.trackEvent(event);
        } else {
            DZQLog.d(StringDecoder.TextLookup.decode("", ""), StringDecoder.TextLookup.decode("", ""));
        }
    }
}
