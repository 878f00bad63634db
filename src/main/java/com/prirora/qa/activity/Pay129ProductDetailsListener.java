/*
 * Forwards each product details response, with its result and product list unchanged, to
 * Pay129Activity's onDetailsResponse, so all handling happens in that activity.
 */
package com.prirora.qa.activity;

import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.ProductDetail;
import com.gaa.sdk.iap.ProductDetailsListener;

import java.util.List;

public final class Pay129ProductDetailsListener implements ProductDetailsListener {
    /**
     * The activity is fixed at construction and receives every response this listener gets.
     */
    public final Pay129Activity activity;

    public Pay129ProductDetailsListener(Pay129Activity act) {
        activity = act;
    }

    @Override
    public void onProductDetailsResponse(IapResult iapResult, List<ProductDetail> productDetailList) {
        activity.onDetailsResponse(iapResult, productDetailList);
    }
}
