// Stand-in for TapTap login's (TapSDK 3) player profile (never made here: there is no TapTap account).
package com.taptap.sdk;

public class Profile {
    private final String name;

    private Profile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
