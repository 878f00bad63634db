/*
 * Wraps the IronSource mediation SDK and its AdQuality SDK behind a single object. init fetches an
 * app key through DeviceInfo and checks that a class can be loaded. It then starts the
 * interstitial, rewarded video and banner units, and AdQuality, with that key. The shared
 * initialized flag gates every load, show, banner and lifecycle call, and each of those does
 * nothing until the flag is set. Listener setters wrap the caller's listener, which may be null,
 * in a proxy that logs each callback and forwards it only when a delegate exists.
 */
package com.prirora.qa.ads

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener

import com.prirora.qa.device.DeviceInfo

object IronSourceAds {
    /**
     * Set once the class lookup in init succeeds, before IronSource.init runs, so it records that
     * the lookup passed, not that SDK startup finished. It is never cleared, and calling init
     * again repeats the whole sequence.
     */
    private var initialized = false

    @JvmStatic
    private fun logDebug() {
        // Writes one debug entry with a decoded tag and message and takes no input.
        Log.d(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    }

    fun init(context: Context) {
        // The key fetched here is passed to both IronSource.init and the AdQuality initializer, so
        // both SDKs start under the same key.
        val appKey = DeviceInfo.getMetaDataString(
            context,
            StringDecoder.decode("", "")
        );
        // TextUtils.isEmpty treats null and "" alike, so either ends init here with initialized
        // still false and every guarded method left as a no-op.
        if (TextUtils.isEmpty(appKey)) {
            return
        }

        try {
            // Probes for a class named by a decoded string. If the lookup throws, the catch logs
            // and returns, so neither SDK is started and initialized stays false.
            Class.forName(
                StringDecoder.decode("", "")
            )
            initialized = true
        } catch (e: Exception) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return
        }

        // Registers the three ad units the rest of this object drives. The shared
        // IronSourceInitListenerStub.instance receives the init result, and that result does not
        // feed back into initialized.
        IronSource.init(
            context, appKey, IronSourceInitListenerStub.instance,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER
        )

        // AdQuality
        val configBuilder = ISAdQualityConfig.Builder()
        // The listener is attached to the builder before build() is called, so the built config
        // carries it.
        configBuilder.setAdQualityInitListener(AdQualityInitListener())
        // Test mode comes from a boolean read through DeviceInfo under a decoded key.
        configBuilder.setTestMode(
            DeviceInfo.getMetaDataBoolean(
                context,
                StringDecoder.decode("", "")
            )
        )

        // AdQuality is started only after IronSource.init has been called, and only on the path
        // where the key and class checks passed.
        IronSourceAdQuality.getInstance().initialize(
            context, appKey,
            configBuilder.build()
        )
    }


    /**
     * Load and show are separate, independently guarded calls. Show is not tied to a prior load
     * here, and outcomes reach whatever listener setInterstitialListener last installed.
     */
    fun loadInterstitial() {
        if (!initialized) {
            return
        }
        IronSource.loadInterstitial()
    }

    fun showInterstitial() {
        if (!initialized) {
            return
        }
        IronSource.showInterstitial()
    }

    /**
     * Not guarded by initialized, so a listener can be registered before init. A null argument
     * still installs a proxy, which then only logs callbacks.
     */
    fun setInterstitialListener(listener: LevelPlayInterstitialListener?) {
        IronSource.setLevelPlayInterstitialListener(InterstitialListenerProxy(listener))
    }

    /**
     * Results of this load go to whichever rewarded listener was last installed through the two
     * setters below.
     */
    fun loadRewardedVideo() {
        if (!initialized) {
            return
        }
        IronSource.loadRewardedVideo()
    }

    fun showRewardedVideo() {
        if (!initialized) {
            return
        }
        IronSource.showRewardedVideo()
    }

    /**
     * Manual and automatic rewarded listeners go through separate SDK setters. Each call wraps its
     * argument in a fresh proxy rather than reusing an earlier one.
     */
    fun setRewardedVideoManualListener(listener: LevelPlayRewardedVideoManualListener?) {
        IronSource.setLevelPlayRewardedVideoManualListener(RewardedVideoManualListenerProxy(listener))
    }

    fun setRewardedVideoListener(listener: LevelPlayRewardedVideoListener?) {
        IronSource.setLevelPlayRewardedVideoListener(RewardedVideoListenerProxy(listener))
    }


    /**
     * Creates a banner for the activity at the given size and inserts it into grp at child index
     * 0, first in the child order, with MATCH_PARENT width and height. Each call creates and adds
     * another banner without removing earlier ones.
     */
    fun showBanner(
        activity: Activity,
        grp: ViewGroup,
        size: ISBannerSize,
        proxy: LevelPlayBannerListener?
    ) {
        if (!initialized) {
            return
        }
        val banner: IronSourceBannerLayout? = IronSource.createBanner(activity, size)
        // createBanner is declared nullable. On null, only a warning is logged, nothing is added
        // to grp and no load is started.
        if (banner != null) {
            grp.addView(
                banner, 0, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            // The listener is attached before loadBanner so that this load's outcome is reported
            // through the proxy.
            banner.setLevelPlayBannerListener(BannerListenerProxy(proxy))

            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            IronSource.loadBanner(banner)
        } else {
            Log.w(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    /**
     * Lifecycle forwarding is skipped until init has set initialized, so earlier calls are
     * dropped, not replayed.
     */
    fun onResume(activity: Activity) {
        if (!initialized) {
            return
        }
        IronSource.onResume(activity)
    }

    fun onPause(activity: Activity) {
        if (!initialized) {
            return
        }
        IronSource.onPause(activity)
    }

    /**
     * Each callback logs a decoded message followed by the argument's string form, then passes the
     * same argument to proxy when it is non-null. A null adInfo or error shows up in the log as
     * the text null. Unlike the other proxies, proxy here is a public property.
     */
    class BannerListenerProxy(val proxy: LevelPlayBannerListener?) :
        LevelPlayBannerListener {
        override fun onAdLoaded(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            // The null test guards the forward, so a proxy built with null acts as a pure logger.
            if (proxy != null) {
                proxy!!.onAdLoaded(adInfo)
            }
        }

        override fun onAdLoadFailed(error: IronSourceError?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error
            )
            if (proxy != null) {
                proxy!!.onAdLoadFailed(error)
            }
        }

        override fun onAdClicked(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClicked(adInfo)
            }
        }

        override fun onAdScreenPresented(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdScreenPresented(adInfo)
            }
        }

        override fun onAdScreenDismissed(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdScreenDismissed(adInfo)
            }
        }

        override fun onAdLeftApplication(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdLeftApplication(adInfo)
            }
        }
    }

    /**
     * Keeps the constructor argument in a private property and follows the banner proxy's
     * log-then-forward pattern for all seven interstitial callbacks.
     */
    class InterstitialListenerProxy(p: LevelPlayInterstitialListener?) :
        LevelPlayInterstitialListener {
        private val proxy = p
        override fun onAdReady(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdReady(adInfo)
            }
        }

        override fun onAdLoadFailed(error: IronSourceError?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error
            )
            if (proxy != null) {
                proxy!!.onAdLoadFailed(error)
            }
        }

        override fun onAdOpened(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdOpened(adInfo)
            }
        }

        override fun onAdClosed(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClosed(adInfo)
            }
        }

        /**
         * Error and adInfo are joined into one log line with a single space between them, for
         * example the error text, a space, then the ad info text.
         */
        override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdShowFailed(error, adInfo)
            }
        }

        override fun onAdClicked(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClicked(adInfo)
            }
        }

        override fun onAdShowSucceeded(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdShowSucceeded(adInfo)
            }
        }
    }


    /**
     * Forwards the seven automatic rewarded callbacks, logging each one first. Arguments reach the
     * delegate unchanged and in the order received.
     */
    class RewardedVideoListenerProxy(private val proxy: LevelPlayRewardedVideoListener?) :
        LevelPlayRewardedVideoListener {
        override fun onAdOpened(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdOpened(adInfo)
            }
        }

        override fun onAdClosed(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClosed(adInfo)
            }
        }

        override fun onAdAvailable(adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdAvailable(adInfo)
            }
        }

        /**
         * This callback carries no argument, so only the decoded message is logged before
         * forwarding.
         */
        override fun onAdUnavailable() {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            if (proxy != null) {
                proxy!!.onAdUnavailable()
            }
        }

        override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdShowFailed(error, adInfo)
            }
        }

        override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + placement + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClicked(placement, adInfo)
            }
        }

        /**
         * Placement and adInfo are logged together, then handed to the delegate untouched.
         */
        override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + placement + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdRewarded(placement, adInfo)
            }
        }
    }

    /**
     * Unlike the other proxies, its callbacks declare non-null parameters. If the SDK passes null,
     * Kotlin's parameter check throws on entry, before the log or the forward runs. It covers
     * seven callbacks in the same log-then-forward pattern.
     */
    class RewardedVideoManualListenerProxy(private val proxy: LevelPlayRewardedVideoManualListener?) :
        LevelPlayRewardedVideoManualListener {
        override fun onAdReady(adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdReady(adInfo)
            }
        }

        override fun onAdLoadFailed(error: IronSourceError) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error
            )
            if (proxy != null) {
                proxy!!.onAdLoadFailed(error)
            }
        }

        override fun onAdOpened(adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdOpened(adInfo)
            }
        }

        /**
         * Both arguments are non-null by declaration, so the log line always contains real error
         * and ad info text, never the word null.
         */
        override fun onAdShowFailed(error: IronSourceError, adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdShowFailed(error, adInfo)
            }
        }

        override fun onAdClicked(placement: Placement, adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + placement + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClicked(placement, adInfo)
            }
        }

        override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + placement + " " + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdRewarded(placement, adInfo)
            }
        }

        override fun onAdClosed(adInfo: AdInfo) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adInfo
            )
            if (proxy != null) {
                proxy!!.onAdClosed(adInfo)
            }
        }
    }

    /**
     * Only logs the AdQuality init outcome and sets no state, so initialized and the mediation
     * calls never depend on it.
     */
    class AdQualityInitListener : ISAdQualityInitListener {
        override fun adQualitySdkInitSuccess() {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        /**
         * The log line joins a decoded prefix, the error, a second decoded separator and the
         * message. Either nullable value appears as the text null when absent.
         */
        override fun adQualitySdkInitFailed(error: ISAdQualityInitError?, message: String?) {
            Log.d(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + error + StringDecoder.decode(
                    "",
                    ""
                ) + message
            )
        }

    }
}
