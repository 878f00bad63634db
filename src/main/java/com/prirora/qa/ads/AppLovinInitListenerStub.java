/*
 * Provides one shared AppLovin SDK initialization listener, which writes one debug line on
 * completion and ignores the configuration it receives.
 */
package com.prirora.qa.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListenerStub implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListenerStub instance = new AppLovinInitListenerStub();

    private AppLovinInitListenerStub() {
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        Log.d(TextLookup.decode("", ""), TextLookup.decode("", ""));
    }
}
