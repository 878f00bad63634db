package com.prirora.qa.listener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * The game's listener of a Facebook interstitial ad, told also which ad has loaded.
 */
public interface FbInterstitialAdListener extends InterstitialAdListener {
    void onInterstitialAdLoaded(InterstitialAd ad);
}
