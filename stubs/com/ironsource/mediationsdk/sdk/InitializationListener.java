// Stand-in for the ironSource LevelPlay SDK's initialization listener.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    default void onInitializationComplete() {
    }
}
