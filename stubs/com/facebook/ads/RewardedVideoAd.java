// Stand-in for Facebook Audience Network (com.facebook.ads.RewardedVideoAd): none can be loaded here, so a load answers with the listener's error.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd implements Ad {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAd.RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Every load here posts a no-fill error to the main thread, and nothing happens if no listener
     * was set. Audience Network fetches a video and calls onAdLoaded when one loads.
     */
    public void loadAd(RewardedVideoAd.RewardedVideoLoadAdConfig config) {
        RewardedVideoAdListener listener = ((LoadConfig) config).listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.noFill()));
        }
    }

    public interface RewardedVideoAdLoadConfigBuilder {
        RewardedVideoAd.RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener);

        RewardedVideoAd.RewardedVideoLoadAdConfig build();
    }

    public interface RewardedVideoLoadAdConfig {
    }

    private static final class LoadConfig implements RewardedVideoAdLoadConfigBuilder, RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;

        @Override
        public RewardedVideoAd.RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RewardedVideoAd.RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
