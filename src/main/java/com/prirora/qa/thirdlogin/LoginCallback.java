/*
 * Listener contract through which the login helpers report success, cancellation, errors and
 * logout; methods with default bodies are optional and do nothing unless overridden.
 */
package com.prirora.qa.thirdlogin;

public  interface LoginCallback {
    void onSuccess(String userId, String displayName, String accessToken, String email,String photo);
    void onCancel();
    void onError(String error, String detail);
    default void onLogout() {
    }
    default void onFailure(String string) {
    }

    void onCancelWithMessage(String message);

    default void onInitSuccess() {
    }

    default void onStart() {
    }

    default void onInfo(String message) {
    }
}
