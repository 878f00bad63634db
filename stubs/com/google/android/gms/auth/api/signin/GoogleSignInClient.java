// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInClient): no account to give.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    /** Status code of a silent sign-in that finds no signed-in account. */
    private static final int SIGN_IN_REQUIRED = 4;

    GoogleSignInClient() {
    }

    /** No sign-in screen ships here: the intent names none, and its result reads as a cancel (see Auth). */
    public Intent getSignInIntent() {
        return new Intent();
    }

    /** Nobody is signed in, so signing out is done at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_REQUIRED)));
    }
}
