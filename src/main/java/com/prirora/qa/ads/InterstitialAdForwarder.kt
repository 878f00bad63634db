/*
 * Passes each Audience Network interstitial callback on to an optional listener, after logging it
 * with decoded tag and message strings. A null listener makes every callback log only. On load, it
 * sends two notices in order: the generic onAdLoaded with the SDK's Ad, then
 * onInterstitialAdLoaded with the InterstitialAd stored at construction.
 */
package com.prirora.qa.ads

import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.prirora.qa.listener.FbInterstitialAdListener

class InterstitialAdForwarder internal constructor(
    private val listener: FbInterstitialAdListener?,
    private val ad: InterstitialAd
) : InterstitialAdListener {
    override fun onInterstitialDisplayed(ad: Ad) {
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onInterstitialDisplayed(ad)
        }
    }

    override fun onInterstitialDismissed(ad: Ad) {
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onInterstitialDismissed(ad)
        }
    }

    override fun onError(ad: Ad, error: AdError) {
        // Adds the SDK's error text to a decoded prefix for the log; the listener gets the error
        // object unchanged.
        val message = StringDecoder.decode("", "") + error.errorMessage
        Log.e(StringDecoder.decode("", ""), message)
        if (listener != null) {
            listener.onError(ad, error)
        }
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onAdLoaded(ad)
            // Uses the stored field, whose type is InterstitialAd, and not the generic Ad
            // parameter.
            listener.onInterstitialAdLoaded(this.ad)
        }
    }

    override fun onAdClicked(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onAdClicked(ad)
        }
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (listener != null) {
            listener.onLoggingImpression(ad)
        }
    }
}
