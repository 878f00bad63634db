/*
 * Wraps the AppLovin MAX SDK for banner, interstitial and rewarded ads. init sets the sdkReady
 * flag only when a class lookup and a manifest meta-data boolean both pass, then starts the SDK.
 * Each load method builds an ad, attaches a private adapter that forwards SDK callbacks to the
 * caller's optional listener, and starts loading. The loaded ad object reaches the caller through
 * onInterstitialAdLoaded or onRewardedAdLoaded, and is later passed back to the show methods.
 * Rewarded loading and both show methods do nothing until init has set sdkReady, while banner and
 * interstitial loading never check it.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.prirora.qa.device.DeviceInfo
import com.prirora.qa.listener.ApplovinInterstitialAdListener
import com.prirora.qa.listener.ApplovinRewardedAdListener
import kotlin.jvm.internal.Ref

object ApplovinAds {

    /**
     * Becomes true only in init, after both checks pass and before SDK initialization finishes. No
     * shown code sets it back to false.
     */
    private var sdkReady = false

    /**
     * Replaced on each loadRewardedAd call that gets past the sdkReady check.
     */
    private var rewardedListener: ApplovinRewardedAdListener? = null

    /**
     * Each call adds a new view to the container, so repeated calls add one banner per call. The
     * width fills the container and the height is bannerHeight pixels.
     */
    fun loadBannerAd(activity: Activity, adUnitId: String, bannerHeight: Int, container: ViewGroup, adViewAdListener: MaxAdViewAdListener?) {
        val adView = MaxAdView(adUnitId, activity)
        adView.setListener(adViewAdListener)
        adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
        container.addView(adView)
        adView.loadAd()
    }

    /**
     * A new MaxInterstitialAd is created per call. The caller receives it in
     * onInterstitialAdLoaded and passes it to showInterstitialAd.
     */
    fun loadInterstitialAd(activity: Activity, adUnitId: String, adListener: ApplovinInterstitialAdListener?) {
        val interstitialAd = MaxInterstitialAd(adUnitId, activity)
        interstitialAd.setListener(InterstitialListener(adListener, interstitialAd))
        interstitialAd.loadAd()
    }

    fun loadRewardedAd(activity: Activity, adUnitId: String, adListener: ApplovinRewardedAdListener?) {
        val logMsg = TextLookup.decode("", "") + adUnitId
        Log.d(
            TextLookup.decode("", ""),
            logMsg)
        // When init has not succeeded, the method returns before the ad or its listener exist, so
        // the caller's listener never receives any callback.
        if (!sdkReady) return
        rewardedListener = adListener
        val rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity)
        // A fresh counter for each call, starting at 0. It is shared by reference with
        // RewardedListener so that retries of this load all update it.
        val retryCount = Ref.IntRef()
        rewardedAd.setListener(RewardedListener(adListener, rewardedAd, retryCount))
        rewardedAd.loadAd()
    }

    fun init(context: Context) {
        // Bail out when the required class is missing or the meta-data check fails
        try {
            // A missing class throws, which is caught below and leaves sdkReady false.
            Class.forName(TextLookup.decode("", ""))
            // A false meta-data value returns silently: sdkReady stays false and the SDK is never
            // initialized.
            if (!DeviceInfo.getMetaDataBoolean(context, TextLookup.decode("", ""))) {
                return;
            }
            sdkReady = true
        } catch (e: Exception) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            return
        }
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(context)
            .mediationProvider = TextLookup.decode("", "")
        // The completion callback only logs. Loads may already run before it fires, because
        // sdkReady is set earlier.
        AppLovinSdk.initializeSdk(context) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
        }
    }

    /**
     * Returns without any callback when the SDK is not ready or the ad has not finished loading.
     */
    fun showInterstitialAd(interstitialAd: MaxInterstitialAd) {
        if (!sdkReady) return
        if (interstitialAd.isReady) {
            interstitialAd.showAd()
        }
    }

    fun showRewardedAd(rewardedAd: MaxRewardedAd) {
        if (!sdkReady) return
        if (rewardedAd.isReady) {
            rewardedAd.showAd()
        } else {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
        }
    }

    /**
     * Forwards each interstitial callback unchanged to the optional caller listener.
     */
    private class InterstitialListener(
        private val adListener: ApplovinInterstitialAdListener?,
        private val interstitialAd: MaxInterstitialAd
    ) : MaxAdListener {
        override fun onAdLoaded(ad: MaxAd) {
            adListener?.onAdLoaded(ad)
            // Passes the ad instance so the caller can later show it.
            adListener?.onInterstitialAdLoaded(interstitialAd)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            adListener?.onAdDisplayed(ad)
        }

        override fun onAdHidden(ad: MaxAd) {
            adListener?.onAdHidden(ad)
        }

        override fun onAdClicked(ad: MaxAd) {
            adListener?.onAdClicked(ad)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            adListener?.onAdLoadFailed(adUnitId, error)
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            adListener?.onAdDisplayFailed(ad, error)
        }
    }

    /**
     * Forwards rewarded callbacks and retries failed loads, using the counter shared with
     * loadRewardedAd.
     */
    private class RewardedListener(
        private val adListener: ApplovinRewardedAdListener?,
        private val rewardedAd: MaxRewardedAd,
        private val retryCount: Ref.IntRef
    ) : MaxRewardedAdListener {

        override fun onAdLoaded(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onAdLoaded(ad)
            adListener?.onRewardedAdLoaded(rewardedAd)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onAdDisplayed(ad)
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onAdHidden(ad)
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onAdClicked(ad)
        }

        /**
         * Trace: the first failure sees 0, schedules a retry and moves the counter to 1. The
         * second sees 1, retries and moves it to 2. The third sees 2 and forwards the error. That
         * makes three load attempts in all, and the caller only hears of the last failure.
         */
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            // Retry the load up to two times, two seconds apart, before reporting the failure
            if (retryCount.element < 2) {
                val logMsg = TextLookup.decode("", "") + retryCount.element
                Log.d(
                    TextLookup.decode("", ""),
                    logMsg)
                // The retry is posted to the main looper, so loadAd runs on the main thread after
                // 2000 ms. The counter increments at once, before the delay ends.
                Handler(Looper.getMainLooper()).postDelayed({ retryLoad(rewardedAd) }, 2000)
                retryCount.element++
            } else {
                Log.d(
                    TextLookup.decode("", ""),
                    TextLookup.decode("", ""))
                adListener?.onAdLoadFailed(adUnitId, error)
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onAdDisplayFailed(ad, error)
        }

        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            // The reward amount and label are logged before the reward is forwarded.
            val logMsg = TextLookup.decode("", "") + reward.amount + "  " + reward.label
            Log.d(
                TextLookup.decode("", ""),
                logMsg)
            adListener?.onUserRewarded(ad, reward)
        }

        override fun onRewardedVideoStarted(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onRewardedVideoStarted(ad)
        }

        override fun onRewardedVideoCompleted(ad: MaxAd) {
            Log.d(
                TextLookup.decode("", ""),
                TextLookup.decode("", ""))
            adListener?.onRewardedVideoCompleted(ad)
        }

        /**
         * Reloads the same instance, whose listener is still this object, so a further failure
         * returns to onAdLoadFailed with the shared counter.
         */
        private fun retryLoad(rewardedAd: MaxRewardedAd) {
            rewardedAd.loadAd()
        }
    }
}
