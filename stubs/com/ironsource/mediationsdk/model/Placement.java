// Stand-in for the ironSource LevelPlay SDK's placement.
package com.ironsource.mediationsdk.model;

public class Placement {
}
