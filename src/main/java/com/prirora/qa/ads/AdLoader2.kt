/*
 * Loads Facebook Audience Network ads through one stateless object. initialize starts the SDK only
 * when a class, named by a decoded string, can be found. Each load method builds a new ad object
 * for the given placement ID. A banner is added to its container before the request, so the view
 * is already in place when it fills. Interstitial and rewarded ads get a forwarder that passes SDK
 * callbacks on to the caller's optional listener. No fields are kept, so the loaded-ad callback is
 * the caller's only way to get the interstitial or rewarded object.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.prirora.qa.listener.FbInterstitialAdListener
import com.prirora.qa.listener.FbRewardedVideoAdListener

object AdLoader2 {

    fun initialize(activity: Activity) {
        // Only initialize the Audience Network when the looked-up class is present
        val clazz: Class<*> = try {
            // Class.forName throws ClassNotFoundException when the class is absent; other lookup
            // errors are not caught and reach the caller.
            Class.forName(StringDecoder.decode("", ""))
        } catch (e: ClassNotFoundException) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // Returning here skips SDK startup and only logs, so a missing class never fails the
            // caller.
            return
        }
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + clazz.getSimpleName())
        // Passes the application context, which outlives the given activity.
        AudienceNetworkAds.initialize(activity.getApplicationContext())
    }

    fun loadBannerAd(
        activity: Activity,
        placementId: String,
        adSize: AdSize,
        container: ViewGroup
    ) {
        // Each call creates a new AdView, so calling twice with one container adds a second view
        // and does not replace the first.
        val adView = AdView(activity, placementId, adSize)
        container.addView(adView)

        // Request an ad
        adView.loadAd()
    }

    fun loadInterstitialAd(
        activity: Activity,
        placementId: String,
        listener: FbInterstitialAdListener?
    ) {
        // Only the forwarder and the SDK hold this object after return; the caller receives it
        // through onInterstitialAdLoaded.
        val interstitialAd = InterstitialAd(activity, placementId)

        // Create a listener which forward all callbacks to the listener observed.
        val interstitialAdListener: InterstitialAdListener =
            InterstitialAdForwarder(listener, interstitialAd)

        // load the ad
        interstitialAd.loadAd(
            interstitialAd
                .buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .build()
        )
    }

    fun loadRewardedVideoAd(
        activity: Activity,
        placementId: String,
        listener: FbRewardedVideoAdListener?
    ) {
        // As with interstitials, the caller gets this object only through onRewardedVideoAdLoaded.
        val rewardedVideoAd = RewardedVideoAd(activity, placementId)

        // Create a listener which forward all callbacks to the listener observed.
        val rewardedVideoAdListener: RewardedVideoAdListener =
            RewardedVideoAdForwarder(listener, rewardedVideoAd)

        // load the ad
        rewardedVideoAd.loadAd(
            rewardedVideoAd
                .buildLoadAdConfig()
                .withAdListener(rewardedVideoAdListener)
                .build()
        )
    }
}
