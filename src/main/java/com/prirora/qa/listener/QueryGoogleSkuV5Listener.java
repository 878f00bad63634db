package com.prirora.qa.listener;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * The Google Play products (Billing v5) of a SKU query; empty on failure.
 */
public interface QueryGoogleSkuV5Listener {
    void onResult(List<ProductDetails> productDetailsList);
}
