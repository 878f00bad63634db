// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): initialises with no ad network behind it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * Reports an empty adapter map, unlike the SDK, which lists each ad network adapter's status.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
            @Override
            public Map<String, AdapterStatus> getAdapterStatusMap() {
                return Collections.emptyMap();
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
