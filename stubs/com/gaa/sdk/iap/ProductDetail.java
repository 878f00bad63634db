// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.ProductDetail): a product read from its JSON.
package com.gaa.sdk.iap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail {
    private final JSONObject json;

    public ProductDetail(String jsonProductDetail) throws JSONException {
        this.json = new JSONObject(jsonProductDetail);
    }

    public String getProductId() {
        return json.optString("productId");
    }
}
