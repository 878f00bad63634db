// Stand-in for Facebook Audience Network (com.facebook.ads.InterstitialAd): none can be loaded here, so a load answers with the listener's error.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Every load here posts a no-fill error to the main thread, and nothing happens if no listener
     * was set. Audience Network fetches an ad and calls onAdLoaded when one loads.
     */
    public void loadAd(InterstitialAd.InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = ((LoadConfig) config).listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.noFill()));
        }
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialAd.InterstitialLoadAdConfig build();
    }

    public interface InterstitialLoadAdConfig {
    }

    private static final class LoadConfig implements InterstitialAdLoadConfigBuilder, InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        @Override
        public InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialAd.InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
