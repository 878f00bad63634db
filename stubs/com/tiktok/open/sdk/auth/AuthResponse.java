// Stand-in for the TikTok Open SDK's sign-in response (only ever an error here: no auth code).
package com.tiktok.open.sdk.auth;

public class AuthResponse {
    private final int errorCode;
    private final String errorMsg;

    AuthResponse(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getAuthCode() {
        return "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getAuthError() {
        return null;
    }

    public String getAuthErrorDescription() {
        return null;
    }
}
