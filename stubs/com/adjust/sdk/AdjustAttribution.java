// Stand-in for the Adjust v4 Android SDK's attribution (never made here: only the service gives one).
package com.adjust.sdk;

public class AdjustAttribution {
    private AdjustAttribution() {
    }
}
