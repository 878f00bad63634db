// Stand-in for Google Play Billing (com.android.billingclient.api.BillingFlowParams): what a purchase flow is for.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    /** The product the flow buys: from the first product details, else from the SKU. */
    String productId;

    private BillingFlowParams() {
    }

    public static BillingFlowParams.Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public BillingFlowParams.Builder setProductDetailsParamsList(List<BillingFlowParams.ProductDetailsParams> list) {
            if (!list.isEmpty()) {
                params.productId = list.get(0).productDetails.getProductId();
            }
            return this;
        }

        public BillingFlowParams.Builder setSkuDetails(SkuDetails skuDetails) {
            params.productId = skuDetails.getSku();
            return this;
        }

        /**
         * The id is dropped, so a purchase from this flow gets no account identifiers from it,
         * unlike the library, which passes them on to the purchase.
         */
        public BillingFlowParams.Builder setObfuscatedAccountId(String id) {
            return this;
        }

        public BillingFlowParams.Builder setObfuscatedProfileId(String id) {
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static BillingFlowParams.ProductDetailsParams.Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            private Builder() {
            }

            public BillingFlowParams.ProductDetailsParams.Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            /**
             * The offer token is ignored, so which subscription offer is picked has no effect
             * here.
             */
            public BillingFlowParams.ProductDetailsParams.Builder setOfferToken(String offerToken) {
                return this;
            }

            public BillingFlowParams.ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
