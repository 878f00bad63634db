/*
 * Forwards a consume response to BillingHelper with the purchase captured at construction.
 */
package com.prirora.qa.pay;

import com.gaa.sdk.iap.ConsumeListener;
import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.PurchaseData;

public final class ConsumePurchaseListener implements ConsumeListener {
   public final PurchaseData purchaseData;
   public final BillingHelper callback;

   public ConsumePurchaseListener(PurchaseData purchaseData, BillingHelper callback) {
      super();
      this.purchaseData = purchaseData;
      this.callback = callback;
   }

   @Override
   public void onConsumeResponse(IapResult iapResult, PurchaseData consumed) {
      // Passes the stored purchaseData rather than the consumed argument, so the callback receives
      // the purchase that was submitted.
      callback.onConsumed(iapResult, purchaseData);
   }
}
