// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.auth.GaaSignInClient): no ONEstore account here, so every sign-in ends as cancelled.
package com.gaa.sdk.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class GaaSignInClient {
    /** Result code of a sign-in the user backed out of. */
    private static final int USER_CANCELED = 1;

    private GaaSignInClient() {
    }

    public static GaaSignInClient getClient(Activity activity) {
        return new GaaSignInClient();
    }

    public void launchSignInFlow(Activity activity, OnAuthListener listener) {
        SignInResult result = new SignInResult(USER_CANCELED, "No ONEstore account in this build");
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(result));
    }
}
