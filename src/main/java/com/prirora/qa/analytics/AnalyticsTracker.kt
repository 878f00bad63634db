/*
 * Sends app analytics events to the Kochava tracker SDK after it has been started. initialize must
 * run first: it reads an app GUID from manifest meta-data, picks a log level, starts the tracker
 * and sets isInitialized. Every other method checks that flag and returns silently while it is
 * false, so calls made before initialize, or after it returned early, are dropped. Events are
 * built with Kochava's Event builders, with map parameters copied into custom values by their
 * type; purchases can also carry a Google Play receipt.
 */
package com.prirora.qa.analytics

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.Purchase
import com.kochava.tracker.Tracker
import com.kochava.tracker.events.Event
import com.kochava.tracker.events.EventApi
import com.kochava.tracker.events.EventType
import com.kochava.tracker.events.EventTypeApi
import com.kochava.tracker.events.Events
import com.kochava.tracker.log.LogLevel
import com.prirora.qa.device.DeviceInfo

/**
 * Analytics tracker for Kochava Analytics.
 */
object AnalyticsTracker : Instances {
    /**
     * Set only after startWithAppGuid returns, and never cleared, so once true it stays true for
     * the life of the process.
     */
    private var isInitialized = false

    /**
     * Initialize Kochava. Does nothing if the Class.forName check fails; only starts the
     * tracker when an app GUID is found in the meta-data.
     */
    fun initialize(context: Context) {
        // If the class lookup fails, initialize returns before reading meta-data, which leaves the
        // flag false and turns every later call into a no-op. Only ClassNotFoundException is
        // caught here.
        try {
            Class.forName(StringTable.Decoder.decode("", ""))
        } catch (e: ClassNotFoundException) {
            return
        }
        val appGuid = DeviceInfo.getMetaDataString(context, StringTable.Decoder.decode("", ""))
        // TextUtils.isEmpty treats a missing (null) GUID and a zero-length one alike, so either
        // case only logs and skips starting the tracker.
        if (TextUtils.isEmpty(appGuid)) {
            Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""))
        } else {
            // The meta-data boolean chooses TRACE logging when true and INFO otherwise; the level
            // is set before the tracker starts.
            if (DeviceInfo.getMetaDataBoolean(context, StringTable.Decoder.decode("", ""))) {
                Tracker.getInstance().setLogLevel(LogLevel.TRACE)
            } else {
                Tracker.getInstance().setLogLevel(LogLevel.INFO)
            }
            // The application context is passed, so the tracker is not handed the caller's
            // Activity or other short-lived context.
            Tracker.getInstance().startWithAppGuid(context.applicationContext, appGuid)
            isInitialized = true
            Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""))
        }
    }

    /**
     * Track event with type and parameters.
     */
    fun trackEvent(eventType: EventTypeApi, name: String?, params: Map<String, Any?>?) {
        if (!isInitialized) return
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", "") + eventType)
        val event: EventApi = Event.buildWithEventType(eventType)
        if (name != null) {
            event.setName(name)
        }
        if (params != null) {
            // Only String, Boolean and Double values are copied into the event. Any other type is
            // skipped without notice, so an Int 5 is dropped while 5.0 is sent as a number.
            for ((key, value) in params) {
                if (value is String) {
                    event.setCustomStringValue(key, value)
                } else if (value is Boolean) {
                    event.setCustomBoolValue(key, value)
                } else if (value is Double) {
                    event.setCustomNumberValue(key, value as Double)
                }
            }
        }
        event.send()
    }

    /**
     * Send simple event.
     */
    fun sendEvent(eventName: String?) {
        if (!isInitialized) return
        // A null eventName is dropped quietly, after the initialization check.
        if (eventName != null) {
            Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", "") + eventName)
            Events.getInstance().send(eventName)
        }
    }

    /**
     * Send event with string value.
     */
    fun sendEventWithValue(eventName: String?, value: String) {
        if (!isInitialized) return
        if (eventName != null) {
            Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", "") + eventName)
            Events.getInstance().sendWithString(eventName, value)
        }
    }

    /**
     * Register identity links for user tracking.
     */
    override fun registerIdentity(userId: String, email: String, phone: String) {
        if (!isInitialized) return
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""))
        // The userId and the email are each registered as a separate identity link under their own
        // key.
        Tracker.getInstance().registerIdentityLink(StringTable.Decoder.decode("", ""), userId)
        Tracker.getInstance().registerIdentityLink(StringTable.Decoder.decode("", ""), email)
    }

    /**
     * Track purchase with optional Google Play receipt.
     */
    override fun trackPurchase(orderId: String, sku: String, transactionId: String, name: String, price: Double, currency: String, purchase: Purchase?) {
        if (!isInitialized) return
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""))
        // With a Purchase, its originalJson and signature are attached as the Google Play receipt.
        // Without one, the same price, name and currency are sent with no receipt.
        if (purchase != null) {
            Event.buildWithEventType(EventType.PURCHASE)
                .setPrice(price)
                .setName(name)
                .setCurrency(currency)
                .setGooglePlayReceipt(purchase.originalJson, purchase.signature)
                .send()
        } else {
            Event.buildWithEventType(EventType.PURCHASE)
                .setPrice(price)
                .setName(name)
                .setCurrency(currency)
                .send()
        }
    }

    /**
     * Track named event with parameters.
     */
    fun trackNamedEvent(name: String?, params: Map<String, Any?>?) {
        if (!isInitialized) return
        // The name is logged before the null check, so a null name still writes a log line but
        // sends no event.
        Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", "") + name)
        if (name != null) {
            val api = Event.buildWithEventName(name)
            if (params != null) {
                // Parameters are filtered by the same type rules as in trackEvent.
                for ((key, value) in params) {
                    if (value is String) {
                        api.setCustomStringValue(key, value)
                    } else if (value is Boolean) {
                        api.setCustomBoolValue(key, value)
                    } else if (value is Double) {
                        api.setCustomNumberValue(key, value as Double)
                    }
                }
            }
            api.send()
        }
    }

    /**
     * Track registration completed.
     */
    override fun trackRegistration(userId: String, email: String, method: String) {
        if (!isInitialized) return
        // The event name and both custom keys are fixed; only userId and email come from the
        // caller.
        Event.buildWithEventType(EventType.REGISTRATION_COMPLETE)
            .setName(StringTable.Decoder.decode("", ""))
            .setCustomStringValue(StringTable.Decoder.decode("", ""), userId)
            .setCustomStringValue(StringTable.Decoder.decode("", ""), email)
            .send()
    }
}
