// Stand-in for the LINE SDK's access token (never made here: there is no LINE account).
package com.linecorp.linesdk;

public class LineAccessToken {
    private final String accessToken;

    private LineAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
