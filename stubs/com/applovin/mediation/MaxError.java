// Stand-in for the AppLovin MAX SDK's error.
package com.applovin.mediation;

public interface MaxError {
}
