/*
 * Declares the callbacks the game gets from an AppLovin MAX rewarded ad: load, display, hide,
 * click, failures, reward, and video start and completion.
 */
package com.prirora.qa.listener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * The game's listener of an AppLovin rewarded ad.
 */
public interface ApplovinRewardedAdListener {
    void onAdLoaded(MaxAd ad);

    /**
     * Hands over the MaxRewardedAd object itself, besides the MaxAd of onAdLoaded.
     */
    void onRewardedAdLoaded(MaxRewardedAd rewardedAd);

    void onAdDisplayed(MaxAd ad);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
