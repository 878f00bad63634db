// Stand-in for Google Play Billing (com.android.billingclient.api.QueryProductDetailsParams): the products a query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<String> productIds = new ArrayList<>();

    private QueryProductDetailsParams() {
    }

    public static QueryProductDetailsParams.Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryProductDetailsParams params = new QueryProductDetailsParams();

        private Builder() {
        }

        public QueryProductDetailsParams.Builder setProductList(List<QueryProductDetailsParams.Product> productList) {
            params.productIds.clear();
            for (Product product : productList) {
                params.productIds.add(product.productId);
            }
            return this;
        }

        public QueryProductDetailsParams build() {
            return params;
        }
    }

    public static final class Product {
        final String productId;

        private Product(String productId) {
            this.productId = productId;
        }

        public static QueryProductDetailsParams.Product.Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;

            private Builder() {
            }

            public QueryProductDetailsParams.Product.Builder setProductId(String productId) {
                this.productId = productId;
                return this;
            }

            /**
             * The product type is ignored here and build accepts a null id, unlike Google Play
             * Billing, whose Product.Builder.build throws when the id or type is missing.
             */
            public QueryProductDetailsParams.Product.Builder setProductType(String productType) {
                return this;
            }

            public QueryProductDetailsParams.Product build() {
                return new Product(productId);
            }
        }
    }
}
