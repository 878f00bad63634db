package com.prirora.qa.listener;

/**
 * Called when a Google Play pre-registration reward was found and consumed.
 */
public interface GooglePreRegisterListener {
    void onCheckSuccess();
}
