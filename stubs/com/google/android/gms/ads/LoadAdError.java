// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError): why no ad was loaded.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error code of a load that found no ad. */
    private static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The stand-ins' one answer to a load: there is no ad network here. */
    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad network in this build");
    }
}
