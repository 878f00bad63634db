// Stand-in for the VK ID SDK's access token (never made here: there is no VK account).
package com.vk.id;

public class AccessToken {
    private final String token;
    private final long userID;

    private AccessToken(String token, long userID) {
        this.token = token;
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public long getUserID() {
        return userID;
    }
}
