// Stand-in for Naver ID Login 4.x's error codes.
package com.nhn.android.naverlogin.data;

public enum OAuthErrorCode {
    NO_ACCOUNT("no_account");

    private final String code;

    OAuthErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
