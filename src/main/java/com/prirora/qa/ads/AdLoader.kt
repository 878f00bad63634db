/*
 * Wraps the Google Mobile Ads SDK so callers can set it up, load banner, interstitial, rewarded
 * and rewarded interstitial ads, and show the full-screen ones. Each load builds a fresh default
 * AdRequest and hands the SDK a private wrapper that logs the load result and then forwards it to
 * the caller's callback. The loaded ad object reaches the caller through that callback, and the
 * caller then passes it back into the matching show method. Each show method attaches a logging
 * forwarder as the ad's full-screen callback before calling show, and reward events pass through a
 * logging helper. The only shared state is a flag that the SDK's initialization callback sets.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import bridge.StringDecoder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.prirora.qa.device.DeviceInfo

object AdLoader {

    /**
     * Starts false and is set to true only inside logInitStatus, so it turns true only after the
     * SDK reports that initialization has finished, not when initAds returns.
     */
    private var adsInitialized: Boolean = false

    // Initializes the SDK only when the metadata entry is set and the looked-up class is present.
    fun initAds(context: Context) {
        // A missing or empty metadata value makes TextUtils.isEmpty true, and then nothing is
        // logged and the SDK is not initialized.
        val meta = DeviceInfo.getMetaDataString(context, StringDecoder.decode("", ""))
        if (TextUtils.isEmpty(meta)) return

        // Class.forName throws ClassNotFoundException when the named class is not on the
        // classpath, and that path logs and returns before MobileAds.initialize.
        val loadedClass: Class<*> = try {
            Class.forName(StringDecoder.decode("", ""))
        } catch (ignore: ClassNotFoundException) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }

        // Logs the simple name of the class that was just found, appended to a decoded message.
        try {
            val name = loadedClass.simpleName
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + name)
        } catch (ignore: ClassNotFoundException) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }

        // Initialization runs asynchronously, and the lambda runs only when the SDK reports its
        // status, which is when adsInitialized flips.
        MobileAds.initialize(context) { status -> logInitStatus(status) }
    }

    /**
     * A null banner makes both the load and the listener assignment no-ops, because each goes
     * through a safe call.
     */
    fun loadBanner(
        banner: AdView?,
        adListener: AdListener?
    ) {
        // A default request with no extras, built new for every call.
        val request = AdRequest.Builder().build()
        banner?.loadAd(request)
        // The caller's listener, which may be null, is wrapped so every banner event goes through
        // AdListenerWrapper, and a null listener means events are simply dropped.
        banner?.adListener = AdListenerWrapper(adListener)
    }

    /**
     * The caller's callback may be null, and RewardedLoadWrapper still receives the result and
     * logs it.
     */
    fun loadRewarded(
        context: Context,
        adUnit: String,
        callback: RewardedAdLoadCallback?
    ) {
        RewardedAd.load(
            context,
            adUnit,
            AdRequest.Builder().build(),
            RewardedLoadWrapper(callback)
        )
    }

    /**
     * Unlike loadRewarded, this callback is non-null and is forwarded unconditionally by its
     * wrapper.
     */
    fun loadRewardedInterstitial(
        context: Context,
        adUnit: String,
        callback: RewardedInterstitialAdLoadCallback
    ) {
        RewardedInterstitialAd.load(
            context,
            adUnit,
            AdRequest.Builder().build(),
            RewardedInterstitialLoadWrapper(callback)
        )
    }

    /**
     * Logs before starting the load, and the loaded InterstitialAd or the LoadAdError is delivered
     * later to the caller through InterstitialLoadWrapper.
     */
    fun loadInterstitial(
        context: Context,
        adUnit: String,
        callback: InterstitialAdLoadCallback
    ) {
        val adRequest = AdRequest.Builder().build()
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        InterstitialAd.load(
            context,
            adUnit,
            adRequest,
            InterstitialLoadWrapper(callback)
        )
    }

    /**
     * Expects an ad obtained from a successful loadInterstitial callback, and a null ad makes the
     * whole call a no-op apart from the log line.
     */
    fun showInterstitial(
        activity: Activity,
        ad: InterstitialAd?,
        callback: FullScreenContentCallback?
    ) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // The callback is set before show so that the showed, impression and dismissed events
        // raised by this display reach the forwarder.
        ad?.fullScreenContentCallback = FullScreenCallbackWrapper(callback)
        ad?.show(activity)
    }

    /**
     * Display events go to the caller through FullScreenCallbackForwarder, and the reward goes to
     * rewardListener through dispatchReward.
     */
    fun showRewarded(
        activity: Activity,
        ad: RewardedAd?,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener?
    ) {
        ad?.fullScreenContentCallback = FullScreenCallbackForwarder(callback)
        // The lambda passed to show is the SDK's earned-reward listener, and it runs only if the
        // SDK reports that the user earned the reward.
        ad?.show(activity) { item -> dispatchReward(rewardListener, item) }
    }

    /**
     * Same flow as showRewarded, but display events go through FullScreenCallbackDelegate and the
     * reward goes through notifyReward.
     */
    fun showRewardedInterstitial(
        activity: Activity,
        ad: RewardedInterstitialAd?,
        callback: FullScreenContentCallback?,
        rewardListener: OnUserEarnedRewardListener?
    ) {
        ad?.fullScreenContentCallback = FullScreenCallbackDelegate(callback)
        ad?.show(activity) { item -> notifyReward(rewardListener, item) }
    }

    /**
     * Receives the SDK's initialization status, logs the key set of its adapter status map, and
     * only then records that initialization finished.
     */
    private fun logInitStatus(status: InitializationStatus) {
        val names = status.adapterStatusMap.keys
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + names.toString())
        adsInitialized = true
    }

    /**
     * Logs, then forwards the reward item unchanged, and a null listener means the reward is only
     * logged.
     */
    private fun dispatchReward(
        listener: OnUserEarnedRewardListener?,
        item: RewardItem
    ) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        listener?.onUserEarnedReward(item)
    }

    /**
     * Passes each of the six AdListener events straight to the caller's listener without logging,
     * skipping the call when the listener is null.
     */
    private class AdListenerWrapper(
        private val adListener: AdListener?
    ) : AdListener() {
        override fun onAdClicked() {
            adListener?.onAdClicked()
        }

        override fun onAdClosed() {
            adListener?.onAdClosed()
        }

        override fun onAdFailedToLoad(ad: LoadAdError) {
            adListener?.onAdFailedToLoad(ad)
        }

        override fun onAdImpression() {
            adListener?.onAdImpression()
        }

        override fun onAdLoaded() {
            adListener?.onAdLoaded()
        }

        override fun onAdOpened() {
            adListener?.onAdOpened()
        }
    }

    /**
     * Logs the full LoadAdError through toString on failure, or a fixed message on success, and
     * always forwards the result to the non-null delegate.
     */
    private class InterstitialLoadWrapper(
        private val delegate: InterstitialAdLoadCallback
    ) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(ad: LoadAdError) {
            Log.d(StringDecoder.decode("", ""), ad.toString())
            delegate.onAdFailedToLoad(ad)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate.onAdLoaded(ad)
        }
    }

    /**
     * On failure this logs only the error's message text, not the whole error, and both results
     * are forwarded only when the delegate is non-null.
     */
    private class RewardedLoadWrapper(
        private val delegate: RewardedAdLoadCallback?
    ) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(ad: LoadAdError) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ad.message
            )
            delegate?.onAdFailedToLoad(ad)
        }

        override fun onAdLoaded(ad: RewardedAd) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdLoaded(ad)
        }
    }

    /**
     * Same shape as InterstitialLoadWrapper but typed for rewarded interstitial ads, logging the
     * whole error on failure before forwarding.
     */
    private class RewardedInterstitialLoadWrapper(
        private val delegate: RewardedInterstitialAdLoadCallback
    ) : RewardedInterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(ad: LoadAdError) {
            Log.d(StringDecoder.decode("", ""), ad.toString())
            delegate.onAdFailedToLoad(ad)
        }

        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate.onAdLoaded(ad)
        }
    }

    /**
     * Used by showRewardedInterstitial, each of its five overrides calls the base method, logs,
     * and then forwards the event to the optional delegate.
     */
    private class FullScreenCallbackDelegate(
        private val delegate: FullScreenContentCallback?
    ) : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdDismissedFullScreenContent()
        }

        /**
         * The AdError's message is appended to the log text before the error itself is handed on
         * to the delegate.
         */
        override fun onAdFailedToShowFullScreenContent(ad: AdError) {
            super.onAdFailedToShowFullScreenContent(ad)
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ad.message
            )
            delegate?.onAdFailedToShowFullScreenContent(ad)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdShowedFullScreenContent()
        }
    }

    /**
     * Used by showInterstitial, it forwards the same five full-screen events in the same order:
     * base method, then log, then delegate.
     */
    private class FullScreenCallbackWrapper(
        private val delegate: FullScreenContentCallback?
    ) : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdDismissedFullScreenContent()
        }

        override fun onAdFailedToShowFullScreenContent(ad: AdError) {
            super.onAdFailedToShowFullScreenContent(ad)
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ad.message
            )
            delegate?.onAdFailedToShowFullScreenContent(ad)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdShowedFullScreenContent()
        }
    }

    /**
     * Used by showRewarded, it follows the same base, log, then forward order for all five
     * full-screen events.
     */
    private class FullScreenCallbackForwarder(
        private val delegate: FullScreenContentCallback?
    ) : FullScreenContentCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdDismissedFullScreenContent()
        }

        override fun onAdFailedToShowFullScreenContent(ad: AdError) {
            super.onAdFailedToShowFullScreenContent(ad)
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + ad.message
            )
            delegate?.onAdFailedToShowFullScreenContent(ad)
        }

        override fun onAdImpression() {
            super.onAdImpression()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdImpression()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            delegate?.onAdShowedFullScreenContent()
        }
    }

    /**
     * Reward path for showRewardedInterstitial, which logs and then passes the item to the
     * listener if one was given.
     */
    private fun notifyReward(
        delegate: com.google.android.gms.ads.OnUserEarnedRewardListener?,
        item: com.google.android.gms.ads.rewarded.RewardItem
    ) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        delegate?.onUserEarnedReward(item)
    }

}
