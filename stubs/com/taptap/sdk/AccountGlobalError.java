// Stand-in for TapTap login's (TapSDK 3) error (not a Throwable: the caller reads getMessage() from Kotlin).
package com.taptap.sdk;

public class AccountGlobalError {
    private final String message;

    public AccountGlobalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
