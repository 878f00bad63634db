/*
 * Declares the callbacks the game gets from an AppLovin MAX interstitial: load, display, hide,
 * click and the two failure cases.
 */
package com.prirora.qa.listener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * The game's listener of an AppLovin interstitial ad.
 */
public interface ApplovinInterstitialAdListener {
    void onAdLoaded(MaxAd ad);

    /**
     * Hands over the MaxInterstitialAd object itself, besides the MaxAd of onAdLoaded.
     */
    void onInterstitialAdLoaded(MaxInterstitialAd interstitialAd);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
