// Stand-in for Twitter Kit 3 start-up (no Twitter service here to connect to).
package com.twitter.sdk.android.core;

public class Twitter {
    private Twitter() {
    }

    public static void initialize(TwitterConfig config) {
    }
}
