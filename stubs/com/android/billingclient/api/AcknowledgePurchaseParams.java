// Stand-in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseParams).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static AcknowledgePurchaseParams.Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String purchaseToken;

        private Builder() {
        }

        public AcknowledgePurchaseParams.Builder setPurchaseToken(String token) {
            purchaseToken = token;
            return this;
        }

        /**
         * Builds even when no token was set; the library's build throws IllegalArgumentException
         * in that case.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
