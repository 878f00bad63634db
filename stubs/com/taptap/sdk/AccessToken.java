// Stand-in for TapTap login's (TapSDK 3) access token (never made here: there is no TapTap account).
package com.taptap.sdk;

public class AccessToken {
    public final String access_token;
    public final String mac_key;

    private AccessToken(String accessToken, String macKey) {
        this.access_token = accessToken;
        this.mac_key = macKey;
    }
}
