package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;

public interface AuthCallback {
    void onLoginSuccess(@NotNull String userId, @NotNull String userName, @NotNull String userEmail);

    void onLoginError(@NotNull String errorMessage, int errorCode);

    void onLoginCancel();
}
