// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem): never granted here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
