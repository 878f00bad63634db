/*
 * Collects the purchases returned by a query into a list supplied at construction, then passes the
 * whole list to BillingHelper.onPurchasesQueried.
 */
package com.prirora.qa.pay;

import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.PurchaseData;
import com.gaa.sdk.iap.QueryPurchasesListener;

import java.util.List;

public final class QueryPurchasesCallback implements QueryPurchasesListener {
   public final BillingHelper owner;
   public final String sku;
   public final long timestamp;
   public final List purchases;
   public final String[] skus;
   public final int responseCode;

   /**
    * The list must be mutable, since responses are appended to it. The sku, timestamp, skus and
    * responseCode are stored here but not read.
    */
   public QueryPurchasesCallback(BillingHelper billingHelper, String sku, long timestamp, List purchase_list, String[] skus, int responseCode) {
      super();
      this.owner = billingHelper;
      this.sku = sku;
      this.timestamp = timestamp;
      this.purchases = purchase_list;
      this.skus = skus;
      this.responseCode = responseCode;
   }

   @Override
   public void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchaseDataList) {
      if (purchaseDataList != null) {
         // A null response adds nothing, but the owner is still notified with the existing list.
         purchases.addAll(purchaseDataList);
      }
      // The list may already hold entries, so the owner sees them together with the new results.
      owner.onPurchasesQueried(iapResult, purchases);
   }
}
