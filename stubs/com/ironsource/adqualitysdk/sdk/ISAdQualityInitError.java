// Stand-in for the ironSource Ad Quality SDK's initialization errors.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_SERVICE
}
