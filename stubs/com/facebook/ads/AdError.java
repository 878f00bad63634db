// Stand-in for Facebook Audience Network (com.facebook.ads.AdError): why no ad was loaded.
package com.facebook.ads;

public class AdError {
    /** Error code of a load that found no ad. */
    private static final int NO_FILL = 1001;
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The stand-ins' one answer to a load: there is no ad network here. */
    static AdError noFill() {
        return new AdError(NO_FILL, "No ad network in this build");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
