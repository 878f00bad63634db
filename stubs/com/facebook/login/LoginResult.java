// Stand-in for the Facebook SDK (com.facebook.login.LoginResult): never handed out here.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private LoginResult() {
    }

    public AccessToken getAccessToken() {
        return null;
    }
}
