// Stand-in for the Adjust v4 Android SDK's start-up settings (no attribution service here to use them).
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void setSendInBackground(boolean enabled) {
    }

    public void setLogLevel(LogLevel level) {
    }

    public void setFbAppId(String fbAppId) {
    }
}
