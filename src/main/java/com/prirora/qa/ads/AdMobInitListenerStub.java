/*
 * Provides one shared listener for Google Mobile Ads initialization, which logs the names of the
 * adapters in the completion status.
 */
package com.prirora.qa.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListenerStub implements OnInitializationCompleteListener {
    public static final AdMobInitListenerStub instance = new AdMobInitListenerStub();

    private AdMobInitListenerStub() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Logs only the adapter map's keys, not each adapter's state.
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + status.getAdapterStatusMap().keySet());
    }
}
