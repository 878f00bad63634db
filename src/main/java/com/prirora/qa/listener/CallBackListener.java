package com.prirora.qa.listener;

/**
 * Called when a step is over.
 */
public interface CallBackListener {
    void onFinish();
}
