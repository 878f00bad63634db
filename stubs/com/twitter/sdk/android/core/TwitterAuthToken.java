// Stand-in for Twitter Kit 3's auth token (never made here: there is no Twitter account).
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    private TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
