// Stand-in for Naver ID Login 4.x (no Naver account on this machine: no tokens, and a login answers run(false) with its error code).
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

/**
 * Login always reports failure with NO_ACCOUNT, and tokens are null with expiry 0, unlike Naver ID
 * Login after a real sign-in.
 */
public class OAuthLogin {
    private static final OAuthLogin INSTANCE = new OAuthLogin();

    private OAuthErrorCode lastErrorCode;
    private String lastErrorDesc;

    private OAuthLogin() {
    }

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        lastErrorCode = OAuthErrorCode.NO_ACCOUNT;
        lastErrorDesc = "no Naver account in this build";
        handler.post(() -> handler.run(false));
    }

    public void logout(Context context) {
    }

    public String getAccessToken(Context context) {
        return null;
    }

    public String getRefreshToken(Context context) {
        return null;
    }

    public long getExpiresAt(Context context) {
        return 0;
    }

    public String getTokenType(Context context) {
        return null;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }
}
