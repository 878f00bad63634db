package com.prirora.qa.listener;

/**
 * Answer of checkThirdLogin: is the platform account the one bound to the current user.
 */
public interface CheckThirdLoginListener {
    void onSameAccount();

    void onAnotherAccount();

    void onCancel();

    void onError(String msg);
}
