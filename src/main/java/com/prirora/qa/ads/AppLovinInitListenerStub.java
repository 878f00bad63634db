package com.prirora.qa.ads;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInitListenerStub implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListenerStub instance = new AppLovinInitListenerStub();

    private AppLovinInitListenerStub() {
    }
}
