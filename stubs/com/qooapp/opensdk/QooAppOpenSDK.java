// Stand-in for the QooApp Open SDK (no QooApp app or account on this machine: every call answers with its error callback).
package com.qooapp.opensdk;

import android.app.Activity;

import com.qooapp.opensdk.common.QooAppCallback;

public class QooAppOpenSDK {
    private static final QooAppOpenSDK INSTANCE = new QooAppOpenSDK();
    private static final String NO_QOOAPP = "no QooApp app in this build";

    private QooAppOpenSDK() {
    }

    public static QooAppOpenSDK getInstance() {
        return INSTANCE;
    }

    public static void initialize(QooAppCallback callback, Activity activity) {
        callback.onError(NO_QOOAPP);
    }

    public void login(QooAppCallback callback, Activity activity) {
        callback.onError(NO_QOOAPP);
    }

    public void logout(QooAppCallback callback, Activity activity) {
        callback.onError(NO_QOOAPP);
    }
}
