// Stand-in for the AppLovin MAX SDK's banner listener.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
}
