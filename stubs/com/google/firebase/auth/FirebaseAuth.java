// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): no account to give.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** No sign-in was ever started, so none is pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return Tasks.forException(new IllegalStateException("No sign-in service in this build"));
    }
}
