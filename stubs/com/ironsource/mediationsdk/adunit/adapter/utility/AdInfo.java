// Stand-in for the ironSource LevelPlay SDK's ad info (empty here: no ad is ever had).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
