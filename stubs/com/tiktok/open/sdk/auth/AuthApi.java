// Stand-in for the TikTok Open SDK's sign-in (no TikTok app or account on this machine: the request is answered at once, back through the redirect, as cancelled).
package com.tiktok.open.sdk.auth;

import android.app.Activity;
import android.content.Intent;

public class AuthApi {
    static final int CANCELLED = -2;
    private static final String EXTRA_ERROR_CODE = AuthApi.class.getName() + ".errorCode";
    private static final String EXTRA_ERROR_MSG = AuthApi.class.getName() + ".errorMsg";

    private final Activity activity;

    public AuthApi(Activity activity) {
        this.activity = activity;
    }

    // Returns false: no TikTok app took the request. The cancelled answer comes back to this activity as a new intent.
    public boolean authorize(AuthRequest request, AuthMethod authMethod) {
        Intent answer = new Intent(activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_ERROR_CODE, CANCELLED)
                .putExtra(EXTRA_ERROR_MSG, "no TikTok account in this build");
        activity.startActivity(answer);
        return false;
    }

    public AuthResponse getAuthResponseFromIntent(Intent intent, String redirectUrl) {
        if (intent == null || !intent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        return new AuthResponse(intent.getIntExtra(EXTRA_ERROR_CODE, CANCELLED), intent.getStringExtra(EXTRA_ERROR_MSG));
    }

    public enum AuthMethod {
        TikTokApp
    }
}
