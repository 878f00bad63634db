// Stand-in for Google Play Games v1 (com.google.android.gms.games.event.EventBuffer): loaded events; never handed out here.
package com.google.android.gms.games.event;

import java.util.Iterator;
import java.util.List;

public class EventBuffer implements Iterable<Event> {
    private final List<Event> events;

    private EventBuffer(List<Event> events) {
        this.events = events;
    }

    public int getCount() {
        return events.size();
    }

    public Event get(int position) {
        return events.get(position);
    }

    @Override
    public Iterator<Event> iterator() {
        return events.iterator();
    }
}
