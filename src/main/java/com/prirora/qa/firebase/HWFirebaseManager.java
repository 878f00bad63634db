/*
 * Wraps Firebase Analytics and Firebase Messaging behind a lazily created singleton. The analytics
 * handle comes from init or the first getInstance(Context). Until one of them runs, the log
 * methods build their bundles and then drop them, as they also do whenever FirebaseLogSwitch says
 * logging is off. onNewToken fetches the current push token asynchronously and hands it to both
 * customer-service wrappers.
 */
package com.prirora.qa.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.prirora.qa.ads.FirebaseLogSwitch;
import com.prirora.qa.analytics.AIHelpSupportWrapper;
import com.prirora.qa.analytics.HelpshiftSupport;

/**
 * Firebase for the SDK: the login and sign-up events (unless the server switched them off)
 * and the push token, handed to the customer-service SDKs.
 */
public class HWFirebaseManager {

    private static HWFirebaseManager instance;
    private FirebaseAnalytics analytics;

    /**
     * Synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized HWFirebaseManager getInstance() {
        if (instance == null) {
            instance = new HWFirebaseManager();
        }
        return instance;
    }

    /**
     * Not synchronized around the handle, and it keeps any handle already set, so a later call
     * with another context leaves it unchanged.
     */
    public static HWFirebaseManager getInstance(Context context) {
        HWFirebaseManager manager = getInstance();
        if (manager.analytics == null) {
            manager.analytics = FirebaseAnalytics.getInstance(context);
        }
        return manager;
    }

    /**
     * Unlike getInstance(Context), this replaces any handle already set.
     */
    public void init(Activity activity) {
        analytics = FirebaseAnalytics.getInstance(activity);
    }

    public void onNewToken() {
        // The listener runs later; a failed task or a null token is dropped without a retry.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                AIHelpSupportWrapper.INSTANCE.setPushToken(task.getResult());
                HelpshiftSupport.INSTANCE.registerPushToken(task.getResult());
            }
        });
    }

    public void logLoginEvent(String level, String uid, String channelName) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.LEVEL, level);
        params.putString(FirebaseAnalytics.Param.METHOD, channelName);
        logEvent(uid, FirebaseAnalytics.Event.LOGIN, params);
    }

    public void logSignUpEvent(String uid, String loginType, String id) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, loginType);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        logEvent(uid, FirebaseAnalytics.Event.SIGN_UP, params);
    }

    /**
     * Sets the user id right before each event so the event is tied to uid. With logging switched
     * off, neither the id nor the event is sent.
     */
    private void logEvent(String uid, String name, Bundle params) {
        if (analytics == null || FirebaseLogSwitch.INSTANCE.getNoFirebaseLog()) {
            return;
        }
        analytics.setUserId(uid);
        analytics.logEvent(name, params);
    }
}
