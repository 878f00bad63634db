package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;

public interface LoginCallback2 {

    void onSuccess3(@NotNull String token, @NotNull String expire, @NotNull String userId);

    void onLoginError(@NotNull String message, int errorCode);

    void onCancel();
}
