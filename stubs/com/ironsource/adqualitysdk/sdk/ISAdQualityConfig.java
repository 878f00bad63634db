// Stand-in for the ironSource Ad Quality SDK's settings.
package com.ironsource.adqualitysdk.sdk;

/**
 * Only the init listener is kept here; test mode is dropped.
 */
public class ISAdQualityConfig {
    final ISAdQualityInitListener initListener;

    private ISAdQualityConfig(ISAdQualityInitListener initListener) {
        this.initListener = initListener;
    }

    public static class Builder {
        private ISAdQualityInitListener initListener;

        public Builder() {
        }

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(initListener);
        }
    }
}
