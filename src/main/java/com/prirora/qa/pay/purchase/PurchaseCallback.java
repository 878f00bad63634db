/*
 * Reports a purchase flow's outcome to its caller in one of four ways, depending on what happened.
 */
package com.prirora.qa.pay.purchase;

import com.android.billingclient.api.Purchase;
import com.prirora.qa.network.ApiException;

import org.jetbrains.annotations.NotNull;

public interface PurchaseCallback {

    void onComplete(@NotNull Purchase purchase, boolean success);

    void onInfo(@NotNull String info);

    /**
     * onError carries the affected purchase, while onFailure has only a message and a code when
     * there is no purchase to report.
     */
    void onError(@NotNull Purchase purchase, @NotNull ApiException e);

    void onFailure(@NotNull String message, @NotNull String code);
}
