// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.ConsumeListener).
package com.gaa.sdk.iap;

public interface ConsumeListener {
    void onConsumeResponse(IapResult iapResult, PurchaseData purchaseData);
}
