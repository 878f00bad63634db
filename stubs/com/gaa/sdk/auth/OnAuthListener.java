// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.auth.OnAuthListener).
package com.gaa.sdk.auth;

public interface OnAuthListener {
    void onResponse(SignInResult signInResult);
}
