// Stand-in for TapCommon (TapSDK 3) start-up (no TapTap service here to connect to).
package com.tds.common;

import com.tds.common.entities.TapConfig;

public class TapCommon {
    private TapCommon() {
    }

    public static void init(TapConfig config) {
    }
}
