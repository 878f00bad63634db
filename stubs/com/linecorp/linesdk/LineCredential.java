// Stand-in for the LINE SDK's credential (never made here: there is no LINE account).
package com.linecorp.linesdk;

public class LineCredential {
    private final LineAccessToken accessToken;

    private LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
