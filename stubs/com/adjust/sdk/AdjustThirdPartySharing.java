// Stand-in for the Adjust v4 Android SDK's third-party sharing choice (no attribution service here to send it to).
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    public AdjustThirdPartySharing(Boolean isEnabled) {
    }

    public void addGranularOption(String partnerName, String key, String value) {
    }
}
