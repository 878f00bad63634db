package com.prirora.qa.listener;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The Google Play products (Billing v4) of a SKU query; empty on failure.
 */
public interface QueryGoogleSkuListener {
    void onResult(List<SkuDetails> skuDetailsList);
}
