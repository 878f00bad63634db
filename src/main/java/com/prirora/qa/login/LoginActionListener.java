/*
 * Callbacks a login screen uses to report outcomes to its host. The onLoginData, onError,
 * onLoginCancelled and onGuestLoginClick methods match the calls that KoreaLoginFragment makes on
 * its listener.
 */
package com.prirora.qa.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface LoginActionListener {

    void onThirdPartyLoginCancel();

    void onLoginResult(@NotNull String loginType, @NotNull String token);

    void onLoginData(@Nullable String op, @Nullable String userId, @Nullable String userName, @Nullable String platform, @Nullable String bindCode);

    void onLoginStart();

    void onLoginCancelled();

    void onError(@Nullable String message);

    void onLogout();

    void onGuestLoginClick();

    void onRetry();
}
