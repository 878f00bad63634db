package com.prirora.qa.activity;

import com.gaa.sdk.iap.ProductDetailsListener;

public final class Pay129ProductDetailsListener implements ProductDetailsListener {
    public final Pay129Activity activity;

    public Pay129ProductDetailsListener(Pay129Activity act) {
        activity = act;
    }
}
