/*
 * Adapts AdMob's reward callback to a delegate listener and tolerates a null delegate.
 */
package com.prirora.qa.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListenerWrapper implements OnUserEarnedRewardListener {
    public final OnUserEarnedRewardListener delegate;

    public RewardListenerWrapper(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.delegate = onUserEarnedRewardListener;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // With a null delegate the reward is dropped rather than causing a NullPointerException.
        if (this.delegate != null) {
            this.delegate.onUserEarnedReward(rewardItem);
        }
    }
}
