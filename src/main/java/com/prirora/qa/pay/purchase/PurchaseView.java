package com.prirora.qa.pay.purchase;

import com.android.billingclient.api.Purchase;
import com.prirora.qa.network.ApiException;

/**
 * The Google Play pay screens as the purchase presenters see them. The presenters report under one set of names;
 * GoogleBillingV4Activity answers under the V4 names and GoogleBillingV5Activity under the V5 names, so each
 * report is handed to both and the names a screen does not use stay empty.
 */
public interface PurchaseView {

    /** The server's verify answer for a purchase. */
    void onVerifyResult(Purchase purchase, boolean verified);

    void onPayError(String message);

    default void onVerifyError(Purchase purchase, ApiException exception) {
        onVerifyResult(purchase, exception);
        onPurchaseResult(purchase, exception);
    }

    default void onOrderSubmitted(String goodsId, String orderNo) {
        onOrderNoReceived(goodsId, orderNo);
        onOrderCreated(goodsId, orderNo);
    }

    default void onSubmitError(String message) {
        onPayError(message);
    }

    /** V4 name of a verify error. */
    default void onVerifyResult(Purchase purchase, ApiException exception) {
    }

    /** V5 name of a verify error. */
    default void onPurchaseResult(Purchase purchase, ApiException exception) {
    }

    /** V4 name of a created order. */
    default void onOrderNoReceived(String goodsId, String orderNo) {
    }

    /** V5 name of a created order. */
    default void onOrderCreated(String goodsId, String orderNo) {
    }
}
