// Stand-in for TapTap login (TapSDK 3 TapLogin) (no TapTap account on this machine: no session, and a login answers with its error callback).
package com.taptap.sdk;

import android.app.Activity;
import android.content.Context;

public class TapLoginHelper {
    private static TapLoginResultCallback loginCallback;

    private TapLoginHelper() {
    }

    public static void init(Context context, String clientId, LoginSdkConfig config) {
    }

    public static void registerLoginCallback(TapLoginResultCallback callback) {
        loginCallback = callback;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public static Profile getCurrentProfile() {
        return null;
    }

    public static void startTapLogin(Activity activity, String[] permissions) {
        if (loginCallback != null) {
            loginCallback.onLoginError(new AccountGlobalError("no TapTap account in this build"));
        }
    }

    public interface TapLoginResultCallback {
        void onLoginSuccess(AccessToken token);

        void onLoginError(AccountGlobalError error);

        void onLoginCancel();
    }
}
