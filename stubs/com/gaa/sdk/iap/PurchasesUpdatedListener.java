// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.PurchasesUpdatedListener).
package com.gaa.sdk.iap;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(IapResult iapResult, List<PurchaseData> purchaseDataList);
}
