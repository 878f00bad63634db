/*
 * Receives the sign-in result and reports only failures to Pay129Activity; a successful sign-in
 * does nothing here.
 */
package com.prirora.qa.activity;

import com.gaa.sdk.auth.OnAuthListener;
import com.gaa.sdk.auth.SignInResult;

public final class Pay129AuthListener implements OnAuthListener {

    public final Pay129Activity activity;

    public Pay129AuthListener(Pay129Activity act) {
        activity = act;
    }

    @Override
    public void onResponse(SignInResult signInResult) {
        if (!signInResult.isSuccessful()) {
            // The error text is the code and the message joined by a space; for example, code 3
            // with message "fail" gives "3 fail".
            activity.onError(signInResult.getCode() + " " + signInResult.getMessage());
        }
    }
}
