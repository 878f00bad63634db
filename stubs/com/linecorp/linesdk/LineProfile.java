// Stand-in for the LINE SDK's profile (never made here: there is no LINE account).
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;
    private final String displayName;

    private LineProfile(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }

    public String getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
