// Stand-in for the TikTok Open SDK's sign-in request.
package com.tiktok.open.sdk.auth;

public class AuthRequest {
    public AuthRequest(String clientKey, String scope, String redirectUri, String codeVerifier) {
    }
}
