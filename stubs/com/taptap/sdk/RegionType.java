// Stand-in for TapTap login's (TapSDK 3) regions.
package com.taptap.sdk;

public enum RegionType {
    IO
}
