// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.PurchaseClientStateListener).
package com.gaa.sdk.iap;

public interface PurchaseClientStateListener {
    void onSetupFinished(IapResult iapResult);

    void onServiceDisconnected();
}
