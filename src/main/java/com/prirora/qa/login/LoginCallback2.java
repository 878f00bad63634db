/*
 * Callbacks for a password-reset screen: submit email, code and new password, request a code,
 * cancel.
 */
package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;

public interface LoginCallback2 {

    void onResetPassword(@NotNull String email, @NotNull String code, @NotNull String password);

    void onSendCode(@NotNull String account, int type);

    void onCancel();
}
