// Stand-in for Google Play Games v1 (com.google.android.gms.games.EventsClient).
package com.google.android.gms.games;

import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

public interface EventsClient {
    Task<AnnotatedData<EventBuffer>> load(boolean forceReload);

    Task<AnnotatedData<EventBuffer>> loadByIds(boolean forceReload, String... eventIds);

    void increment(String eventId, int incrementAmount);
}
