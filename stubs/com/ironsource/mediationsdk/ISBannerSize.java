// Stand-in for the ironSource LevelPlay SDK's banner size.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
