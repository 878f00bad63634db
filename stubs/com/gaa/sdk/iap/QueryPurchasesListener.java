// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.QueryPurchasesListener).
package com.gaa.sdk.iap;

import java.util.List;

public interface QueryPurchasesListener {
    void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchaseDataList);
}
