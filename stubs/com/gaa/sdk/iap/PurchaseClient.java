// Stand-in for the ONEstore GAA SDK (com.gaa.sdk.iap.PurchaseClient): there is no ONE store app on this machine, so
// it answers unpaid. Connecting answers that the store service must be installed, the install flow cannot install
// it, and every other call answers that the service is unavailable, with nothing offered and nothing owned.
// Answers come on the main thread, as the real ones do.
package com.gaa.sdk.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class PurchaseClient {
    private static final String NO_STORE = "No ONE store app on this device";

    private PurchaseClient() {
    }

    public static PurchaseClient.Builder newBuilder(Context context) {
        return new Builder();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static IapResult unavailable() {
        return new IapResult(ResponseCode.RESULT_SERVICE_UNAVAILABLE, NO_STORE);
    }

    public void startConnection(PurchaseClientStateListener listener) {
        post(() -> listener.onSetupFinished(new IapResult(ResponseCode.RESULT_NEED_UPDATE, NO_STORE)));
    }

    public void endConnection() {
    }

    public void launchUpdateOrInstallFlow(Activity activity, IapResultListener listener) {
        post(() -> listener.onResponse(unavailable()));
    }

    public IapResult isFeatureSupported(String feature) {
        return unavailable();
    }

    public void queryPurchasesAsync(String productType, QueryPurchasesListener listener) {
        post(() -> listener.onPurchasesResponse(unavailable(), Collections.emptyList()));
    }

    public void queryProductDetailsAsync(ProductDetailsParams params, ProductDetailsListener listener) {
        post(() -> listener.onProductDetailsResponse(unavailable(), Collections.emptyList()));
    }

    public IapResult launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        return unavailable();
    }

    public void consumeAsync(ConsumeParams params, ConsumeListener listener) {
        post(() -> listener.onConsumeResponse(unavailable(), params.purchaseData));
    }

    public static final class Builder {
        private Builder() {
        }

        public PurchaseClient.Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }

    public @interface ResponseCode {
        int RESULT_OK = 0;
        int RESULT_USER_CANCELED = 1;
        int RESULT_SERVICE_UNAVAILABLE = 2;
        int RESULT_NEED_LOGIN = 10;
        int RESULT_NEED_UPDATE = 11;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subscription";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
