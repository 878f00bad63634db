// Stand-in for the Kochava Tracker Android SDK's standard event types.
package com.kochava.tracker.events;

public final class EventType implements EventTypeApi {
    public static final EventTypeApi PURCHASE = new EventType();
    public static final EventTypeApi REGISTRATION_COMPLETE = new EventType();

    private EventType() {
    }
}
