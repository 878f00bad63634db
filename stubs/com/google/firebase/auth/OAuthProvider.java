// Stand-in for Firebase Authentication (com.google.firebase.auth.OAuthProvider): a provider to sign in with.
package com.google.firebase.auth;

import java.util.List;

/**
 * Provider id and scopes are dropped here; Firebase keeps them.
 */
public class OAuthProvider {

    private OAuthProvider() {
    }

    public static OAuthProvider.Builder newBuilder(String providerId) {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public OAuthProvider.Builder setScopes(List<String> scopes) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider();
        }
    }
}
