// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInAccount): none is ever handed out here.
package com.google.android.gms.auth.api.signin;

/**
 * Getters all return null; the SDK's accounts give what sign-in requested.
 */
public class GoogleSignInAccount {

    private GoogleSignInAccount() {
    }

    public String getId() {
        return null;
    }

    public String getIdToken() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public String getGivenName() {
        return null;
    }
}
