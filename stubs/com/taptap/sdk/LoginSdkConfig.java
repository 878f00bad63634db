// Stand-in for TapTap login's (TapSDK 3) settings.
package com.taptap.sdk;

public class LoginSdkConfig {
    private RegionType regionType;

    public LoginSdkConfig() {
    }

    public RegionType getRegionType() {
        return regionType;
    }

    public void setRegionType(RegionType regionType) {
        this.regionType = regionType;
    }
}
