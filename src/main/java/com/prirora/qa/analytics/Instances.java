/*
 * Declares what an analytics back end must provide for tracking identity, purchases and
 * registration. The holder constant is implicitly static and final, and it points at a singleton
 * that has no members besides its private constructor.
 */
package com.prirora.qa.analytics;

import com.android.billingclient.api.Purchase;

import org.jetbrains.annotations.NotNull;

public interface Instances {

    @NotNull
    InstanceHolder holder = InstanceHolder.INSTANCE;

    void registerIdentity(String userId, String email, String phone);

    void trackPurchase(String orderId, String sku, String transactionId, String name, double price, String currency, Purchase purchase);

    void trackRegistration(String userId, String email, String method);

    final class InstanceHolder {
        static final InstanceHolder INSTANCE = new InstanceHolder();

        private InstanceHolder() {}
    }
}
