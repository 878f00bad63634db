// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.IapResultListener).
package com.gaa.sdk.iap;

public interface IapResultListener {
    void onResponse(IapResult iapResult);
}
