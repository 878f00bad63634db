// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.QueryPurchasesListener).
package com.gaa.sdk.iap;

import java.util.List;

/** Its callback has a body because the SDK's own listener classes that implement it declare none. */
public interface QueryPurchasesListener {
    default void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchaseDataList) {
    }
}
