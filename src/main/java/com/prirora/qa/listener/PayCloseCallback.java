package com.prirora.qa.listener;

/**
 * Called when the payment page closes.
 */
public interface PayCloseCallback {
    void onPayClose();
}
