// Stand-in for TapCommon's (TapSDK 3) settings (no TapTap service here to use them).
package com.tds.common.entities;

import android.content.Context;

public class TapConfig {
    private TapConfig() {
    }

    public static class Builder {
        public Builder() {
        }

        public Builder withClientId(String clientId) {
            return this;
        }

        public Builder withClientToken(String clientToken) {
            return this;
        }

        public Builder withAppContext(Context context) {
            return this;
        }

        public Builder withRegionType(int regionType) {
            return this;
        }

        public TapConfig build() {
            return new TapConfig();
        }
    }
}
