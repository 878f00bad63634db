/*
 * Relays SDK results to the game through the callbacks in BindFailedHolder, looking each one up at
 * call time, so a callback set later receives every later result. Init, login, logout and
 * purchase-with-receipt go to the SDK callback; pay success, failure and cancel go to the payment
 * callback. Calls run on the caller's thread, and before the game registers anything they reach
 * empty defaults and do nothing.
 */
package com.prirora.qa.floatmenu;

import com.android.billingclient.api.Purchase;
import com.prirora.qa.bean.DZQUserData;
import com.prirora.qa.model.DZQUserHolder;

/**
 * The SDK's relay to the game: init, login and logout results go to the game's SDKCallback,
 * pay results to its DZQPaymentCallback (both kept in {@link BindFailedHolder}).
 */
public class PayCallback {

    public void onInitFinished(boolean success, String msg) {
        BindFailedHolder.INSTANCE.getSdkCallback().onInitFinished(success, msg);
    }

    public void onLoginFinished(DZQUserData userData, DZQUserHolder holder) {
        BindFailedHolder.INSTANCE.getSdkCallback().onLoginFinished(userData, holder);
    }

    public void onLogout() {
        BindFailedHolder.INSTANCE.getSdkCallback().onLogout();
    }

    /**
     * This goes to the SDK callback, not the payment callback, so a game that sets only a payment
     * callback never receives it.
     */
    public void onPaySuccessWithPurchase(String productOrderId, String qkOrderNo, boolean isNewOrder, Purchase purchase) {
        BindFailedHolder.INSTANCE.getSdkCallback().onPaySuccessWithPurchase(productOrderId, qkOrderNo, isNewOrder, purchase);
    }

    public void onPaySuccess(String productOrderId, String qkOrderNo, String goodsId, String extrasParams) {
        BindFailedHolder.INSTANCE.getPayCallback().onPaySuccess(productOrderId, qkOrderNo, goodsId, extrasParams);
    }

    public void onPayFailed(String productOrderId, String qkOrderNo, String msg) {
        BindFailedHolder.INSTANCE.getPayCallback().onPayFailed(productOrderId, qkOrderNo, msg);
    }

    public void onPayCancel(String productOrderId, String qkOrderNo, String msg) {
        BindFailedHolder.INSTANCE.getPayCallback().onPayCancel(productOrderId, qkOrderNo, msg);
    }
}
