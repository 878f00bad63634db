// Stand-in for the ironSource LevelPlay SDK's rewarded-video listener (manual loading).
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayRewardedVideoManualListener extends LevelPlayRewardedVideoBaseListener {
    void onAdReady(AdInfo adInfo);

    void onAdLoadFailed(IronSourceError error);
}
