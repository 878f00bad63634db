// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.ProductDetailsListener).
package com.gaa.sdk.iap;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(IapResult iapResult, List<ProductDetail> productDetailList);
}
