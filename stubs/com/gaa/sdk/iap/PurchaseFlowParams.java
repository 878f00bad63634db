// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.PurchaseFlowParams): what a purchase flow is for.
package com.gaa.sdk.iap;

/**
 * Setters here drop their arguments; the SDK's builder keeps them in the built params.
 */
public class PurchaseFlowParams {

    private PurchaseFlowParams() {
    }

    public static PurchaseFlowParams.Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        public PurchaseFlowParams.Builder setProductId(String productId) {
            return this;
        }

        public PurchaseFlowParams.Builder setProductName(String productName) {
            return this;
        }

        public PurchaseFlowParams.Builder setProductType(String productType) {
            return this;
        }

        public PurchaseFlowParams.Builder setDeveloperPayload(String developerPayload) {
            return this;
        }

        public PurchaseFlowParams build() {
            return new PurchaseFlowParams();
        }
    }
}
