// Stand-in for the Kochava Tracker Android SDK's event builder.
package com.kochava.tracker.events;

public interface EventApi {
    EventApi setName(String name);

    EventApi setPrice(double price);

    EventApi setCurrency(String currency);

    EventApi setGooglePlayReceipt(String originalJson, String signature);

    EventApi setCustomStringValue(String key, String value);

    EventApi setCustomBoolValue(String key, boolean value);

    EventApi setCustomNumberValue(String key, double value);

    void send();
}
