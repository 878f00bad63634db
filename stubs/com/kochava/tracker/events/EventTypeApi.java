// Stand-in for the Kochava Tracker Android SDK's event type.
package com.kochava.tracker.events;

public interface EventTypeApi {
}
