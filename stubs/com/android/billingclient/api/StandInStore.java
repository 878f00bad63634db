// Stand-in for Google Play Billing: the store behind the stand-in BillingClient, empty unless a test fills it.
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** It offers no product and holds no purchase unless a test's own call puts them there; no main code calls it. */
public final class StandInStore {
    static final List<ProductDetails> products = new CopyOnWriteArrayList<>();
    static final List<SkuDetails> skuDetails = new CopyOnWriteArrayList<>();
    /** What the account owns; a purchase flow for a product ends with the owned purchases of that product. */
    static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    private StandInStore() {
    }

    /** For tests: what the store offers and what the account owns (null for none). */
    public static void set(List<ProductDetails> offeredProducts, List<SkuDetails> offeredSkus, List<Purchase> ownedPurchases) {
        reset();
        if (offeredProducts != null) {
            products.addAll(offeredProducts);
        }
        if (offeredSkus != null) {
            skuDetails.addAll(offeredSkus);
        }
        if (ownedPurchases != null) {
            purchases.addAll(ownedPurchases);
        }
    }

    /** For tests: back to an empty store. */
    public static void reset() {
        products.clear();
        skuDetails.clear();
        purchases.clear();
    }
}
