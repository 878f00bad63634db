// Stand-in for the TalkingData Game Analytics SDK entry point (no analytics service here: nothing is sent).
package com.tendcloud.tenddata;

import java.util.Map;

public class TalkingDataGA {
    private TalkingDataGA() {
    }

    public static void onEvent(String eventId, Map<String, Object> eventData) {
    }
}
