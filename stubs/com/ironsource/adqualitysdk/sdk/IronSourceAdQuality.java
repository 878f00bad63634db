// Stand-in for the ironSource Ad Quality SDK (no ad-quality service here: initialization fails).
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

public class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        if (config.initListener != null) {
            config.initListener.adQualitySdkInitFailed(ISAdQualityInitError.NO_SERVICE, "no ad-quality service in this build");
        }
    }
}
