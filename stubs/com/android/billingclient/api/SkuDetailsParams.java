// Stand-in for Google Play Billing (com.android.billingclient.api.SkuDetailsParams): the SKUs a query asks for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus = new ArrayList<>();

    private SkuDetailsParams() {
    }

    public static SkuDetailsParams.Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        private Builder() {
        }

        /**
         * The type is ignored here; Google Play Billing's build throws when none is set.
         */
        public SkuDetailsParams.Builder setType(String type) {
            return this;
        }

        public SkuDetailsParams.Builder setSkusList(List<String> skus) {
            params.skus.clear();
            params.skus.addAll(skus);
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
