package com.prirora.qa.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardListenerWrapper implements OnUserEarnedRewardListener {
    public final OnUserEarnedRewardListener delegate;

    public RewardListenerWrapper(OnUserEarnedRewardListener onUserEarnedRewardListener) {
        this.delegate = onUserEarnedRewardListener;
    }
}
