// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.IapResultListener).
package com.gaa.sdk.iap;

/** Its callback has a body because the SDK's own listener classes that implement it declare none. */
public interface IapResultListener {
    default void onResponse(IapResult iapResult) {
    }
}
