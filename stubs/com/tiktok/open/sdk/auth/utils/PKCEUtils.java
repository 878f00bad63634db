// Stand-in for the TikTok Open SDK's PKCE helper: a random, URL-safe code verifier (RFC 7636).
package com.tiktok.open.sdk.auth.utils;

import android.util.Base64;

import java.security.SecureRandom;

public class PKCEUtils {
    private PKCEUtils() {
    }

    public static String generateCodeVerifier() {
        byte[] bytes = new byte[32];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
