// Stand-in for the Kochava Tracker Android SDK's event (no attribution service here: send() sends nothing).
package com.kochava.tracker.events;

/**
 * Every setter drops its value and send sends nothing, unlike Kochava, which uploads the event.
 */
public final class Event implements EventApi {
    private Event() {
    }

    public static EventApi buildWithEventType(EventTypeApi type) {
        return new Event();
    }

    public static EventApi buildWithEventName(String name) {
        return new Event();
    }

    @Override
    public EventApi setName(String name) {
        return this;
    }

    @Override
    public EventApi setPrice(double price) {
        return this;
    }

    @Override
    public EventApi setCurrency(String currency) {
        return this;
    }

    @Override
    public EventApi setGooglePlayReceipt(String originalJson, String signature) {
        return this;
    }

    @Override
    public EventApi setCustomStringValue(String key, String value) {
        return this;
    }

    @Override
    public EventApi setCustomBoolValue(String key, boolean value) {
        return this;
    }

    @Override
    public EventApi setCustomNumberValue(String key, double value) {
        return this;
    }

    @Override
    public void send() {
    }
}
