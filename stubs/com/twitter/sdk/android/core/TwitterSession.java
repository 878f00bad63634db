// Stand-in for Twitter Kit 3's session (never made here: there is no Twitter account).
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long userId;
    private final String userName;
    private final TwitterAuthToken authToken;

    private TwitterSession(long userId, String userName, TwitterAuthToken authToken) {
        this.userId = userId;
        this.userName = userName;
        this.authToken = authToken;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
