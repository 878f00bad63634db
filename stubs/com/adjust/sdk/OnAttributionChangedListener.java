// Stand-in for the Adjust v4 Android SDK's attribution listener.
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
