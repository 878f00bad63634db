// Stand-in for Google Play Games v1 (com.google.android.gms.games.event.Event).
package com.google.android.gms.games.event;

public interface Event {
    String getName();

    long getValue();
}
