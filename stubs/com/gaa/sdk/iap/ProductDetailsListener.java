// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.ProductDetailsListener).
package com.gaa.sdk.iap;

import java.util.List;

/** Its callback has a body because the SDK's own listener classes that implement it declare none. */
public interface ProductDetailsListener {
    default void onProductDetailsResponse(IapResult iapResult, List<ProductDetail> productDetailList) {
    }
}
