// Stand-in for the AppLovin MAX SDK's interstitial (no ad network here: every load fails, so it is never ready).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        }
    }

    public boolean isReady() {
        return false;
    }

    // Nothing was loaded, so there is nothing to show.
    public void showAd() {
    }
}
