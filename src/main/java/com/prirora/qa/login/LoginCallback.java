package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginCallback {

    /** Register: the e-mail, its password, the code (when one was asked for) and the invite code */
    void onRegister(@NotNull String email, @NotNull String password, @Nullable String code, @Nullable String inviteCode);

    /** Send an e-mail code of the type (1: register) */
    void onSendCode(@NotNull String account, int type);
}
