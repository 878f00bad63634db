// Stand-in for the AppLovin MAX SDK's reward (never granted here).
package com.applovin.mediation;

public interface MaxReward {
    int getAmount();

    String getLabel();
}
