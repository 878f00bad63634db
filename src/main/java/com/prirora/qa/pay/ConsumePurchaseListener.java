package com.prirora.qa.pay;

import com.gaa.sdk.iap.ConsumeListener;
import com.gaa.sdk.iap.PurchaseData;

public final class ConsumePurchaseListener implements ConsumeListener {
   public final PurchaseData purchaseData;
   public final BillingHelper callback;

   public ConsumePurchaseListener(PurchaseData purchaseData, BillingHelper callback) {
      super();
      this.purchaseData = purchaseData;
      this.callback = callback;
   }
}
