/*
 * Callbacks for an email-binding screen: submit email, password and code, request a code, cancel.
 */
package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;

public interface AuthCallback {
    void onBindEmail(@NotNull String email, @NotNull String password, @NotNull String code);

    void onSendCode(@NotNull String account, int type);

    void onLoginCancel();
}
