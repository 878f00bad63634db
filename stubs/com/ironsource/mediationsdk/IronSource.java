// Stand-in for the ironSource LevelPlay SDK entry point (no ad network here: every load fails, every show fails, no reward is granted).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoBaseListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

/**
 * Each load and show reports failure straight to whichever listener was last set, and nothing is
 * ever loaded, shown or rewarded, unlike LevelPlay, which fetches ads from its networks and
 * reports on them.
 */
public class IronSource {
    private static final int NO_AD_CODE = -1;
    private static final String NO_AD_NETWORK = "no ad network in this build";

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;
    private static LevelPlayRewardedVideoManualListener rewardedVideoManualListener;

    private IronSource() {
    }

    // With no ad network to reach, initialization never completes.
    public static void init(Context context, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onAdLoadFailed(new IronSourceError(NO_AD_CODE, NO_AD_NETWORK));
        }
    }

    public static void showInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onAdShowFailed(new IronSourceError(NO_AD_CODE, NO_AD_NETWORK), new AdInfo());
        }
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedVideoManualListener = listener;
    }

    public static void loadRewardedVideo() {
        if (rewardedVideoManualListener != null) {
            rewardedVideoManualListener.onAdLoadFailed(new IronSourceError(NO_AD_CODE, NO_AD_NETWORK));
        }
        if (rewardedVideoListener != null) {
            rewardedVideoListener.onAdUnavailable();
        }
    }

    public static void showRewardedVideo() {
        LevelPlayRewardedVideoBaseListener listener =
                rewardedVideoManualListener != null ? rewardedVideoManualListener : rewardedVideoListener;
        if (listener != null) {
            listener.onAdShowFailed(new IronSourceError(NO_AD_CODE, NO_AD_NETWORK), new AdInfo());
        }
    }

    /**
     * The size is ignored and the banner never gets an ad.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        if (banner.listener != null) {
            banner.listener.onAdLoadFailed(new IronSourceError(NO_AD_CODE, NO_AD_NETWORK));
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }
}
