package com.prirora.qa.ads;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListenerStub implements OnInitializationCompleteListener {
    public static final AdMobInitListenerStub instance = new AdMobInitListenerStub();

    private AdMobInitListenerStub() {
    }
}
