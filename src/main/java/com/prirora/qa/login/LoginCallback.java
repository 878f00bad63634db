package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginCallback {

    /** ログイン成功 */
    void onLoginSuccess(@NotNull String memberId, @NotNull String authToken, @Nullable String displayName, @Nullable String mailAddress);

    /** error */
    void onLoginError(@NotNull String message, int errorType);
}
