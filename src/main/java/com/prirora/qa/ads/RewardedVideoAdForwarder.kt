/*
 * Passes each Audience Network rewarded-video callback on to an optional listener, after logging
 * it with decoded strings, and only logs when the listener is null. On load, it sends onAdLoaded
 * with the SDK's Ad, then onRewardedVideoAdLoaded with the RewardedVideoAd stored at construction.
 */
package com.prirora.qa.ads

import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.prirora.qa.listener.FbRewardedVideoAdListener

class RewardedVideoAdForwarder internal constructor(
    private val listener: FbRewardedVideoAdListener?,
    private val ad: RewardedVideoAd
) : RewardedVideoAdListener {
    override fun onAdLoaded(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onAdLoaded(ad)
            // Uses the stored RewardedVideoAd field and not the generic parameter.
            listener.onRewardedVideoAdLoaded(this.ad)
        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onAdClicked(ad)
        }
    }

    /**
     * Here the Ad is nullable and is passed on as it is, so the listener must handle null.
     */
    override fun onError(ad: Ad?, adError: AdError) {
        val message = StringDecoder.decode("", "") + adError.errorMessage
        Log.e(StringDecoder.decode("", ""), message)
        if (listener != null) {
            listener.onError(ad, adError)
        }
    }

    /**
     * The closed and completed callbacks carry no Ad, so they are passed on with no arguments.
     */
    override fun onRewardedVideoClosed() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onRewardedVideoClosed()
        }
    }

    override fun onRewardedVideoCompleted() {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onRewardedVideoCompleted()
        }
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onLoggingImpression(ad)
        }
    }
}
