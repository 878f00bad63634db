package com.prirora.qa.listener;

import com.adjust.sdk.AdjustAttribution;

/**
 * Adjust's attribution, handed on to the game.
 */
public interface IAdjustListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
