// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.auth.SignInResult): the answer of a sign-in.
package com.gaa.sdk.auth;

public class SignInResult {
    private final int code;
    private final String message;

    public SignInResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccessful() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
