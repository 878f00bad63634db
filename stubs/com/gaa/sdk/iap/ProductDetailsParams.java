// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.ProductDetailsParams): which products to look up.
package com.gaa.sdk.iap;

import java.util.List;

public class ProductDetailsParams {

    private ProductDetailsParams() {
    }

    public static ProductDetailsParams.Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Builder() {
        }

        /**
         * Both setters drop their values, which the ONEstore SDK keeps for the query.
         */
        public ProductDetailsParams.Builder setProductIdList(List<String> productIdList) {
            return this;
        }

        public ProductDetailsParams.Builder setProductType(String productType) {
            return this;
        }

        public ProductDetailsParams build() {
            return new ProductDetailsParams();
        }
    }
}
