// Stand-in for the TalkingData Game Analytics SDK's mission events (no analytics service here: nothing is sent).
package com.tendcloud.tenddata;

public class TDGAMission {
    private TDGAMission() {
    }

    public static void onBegin(String missionId) {
    }

    public static void onCompleted(String missionId) {
    }

    public static void onFailed(String missionId, String cause) {
    }
}
