/*
 * Signs a user in through Firebase Authentication with a generic OAuth provider whose id and two
 * scopes are decoded at runtime. signInWithProvider either attaches to a sign-in flow already in
 * progress or starts a new provider sign-in activity. Both success paths go through
 * handleAuthResult, which reports onSuccess only when the provider profile carries a specific key,
 * and onError otherwise. setCallback should be called before sign-in, because results are
 * delivered only to the stored callback.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;

import java.util.ArrayList;

import bridge.StringDecoder;

public class OAuthHelper {

    /**
     * Null until setCallback runs; handleAuthResult and the new-flow failure listener check for
     * null before calling it.
     */
    private LoginCallback callback;
    public void signInWithProvider(Activity activity) {

        OAuthProvider.Builder provider = OAuthProvider.newBuilder(StringDecoder.decode("",""));
        // Double-brace initialization: an anonymous ArrayList subclass whose instance initializer
        // adds the two scope entries.
        ArrayList<String> scopes = new ArrayList<String>() {
            { add(StringDecoder.decode("","") );
                add(StringDecoder.decode("",""));
            }
        };

        provider.setScopes(scopes);
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // Non-null only when a sign-in flow is already running. Attaching to that task instead of
        // starting another avoids opening a second sign-in screen.
        Task<AuthResult> pendingResultTask = mAuth.getPendingAuthResult();

        if (pendingResultTask != null) {
            pendingResultTask
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    Log.d(StringDecoder.decode("",""), StringDecoder.decode("","") + authResult);
                                   handleAuthResult(authResult);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w(StringDecoder.decode("",""), StringDecoder.decode("",""), e);
                                    // The "" + prefix turns a null exception message into the text
                                    // "null" rather than passing null as detail.
                                    callback.onError(StringDecoder.decode("",""),""+e.getMessage());
                                }
                            });
        } else {
            Log.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
            // Starts a fresh sign-in activity with the built provider; the outcome arrives
            // asynchronously through the listeners below.
            mAuth
                    .startActivityForSignInWithProvider(/* activity= */ activity, provider.build())
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                    // Sign-in successful!
                                    Log.d(StringDecoder.decode("",""), StringDecoder.decode("",""));
                                    handleAuthResult(authResult);


                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.w(StringDecoder.decode("",""), StringDecoder.decode("",""), e);
                                    if (callback!=null){
                                        callback.onError(StringDecoder.decode("",""),""+e.getMessage());

                                    }
                                }
                            });
        }

    }
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Treats the sign-in as complete only when the additional user info, its profile map and one
     * decoded profile key are all present. That profile value, converted to a string, becomes the
     * userId. The token argument is a decoded constant rather than a real token, and the email is
     * empty.
     */
    private void handleAuthResult(AuthResult authResult )
    {

        String displayName = "";

        AdditionalUserInfo additionalUserInfo = authResult.getAdditionalUserInfo();

        if(additionalUserInfo != null && additionalUserInfo.getProfile() != null
                && additionalUserInfo.getProfile().get(StringDecoder.decode("","") ) != null) {

                if(authResult.getUser() != null) {
                    // getDisplayName can return null; the "" + at the call below would then pass
                    // the text "null".
                    displayName = authResult.getUser().getDisplayName();
                }
                if(callback != null ) {
                    callback.onSuccess(
                            ""+additionalUserInfo.getProfile().get(StringDecoder.decode("","")),
                            ""+displayName,
                            StringDecoder.decode("",""),
                            "",
                            StringDecoder.decode("",""));

                }
        }
        else {

            // Missing profile data is reported with fixed decoded error strings instead of the
            // exception text used by the listener failure paths.
            if(callback != null ) {
                callback.onError( StringDecoder.decode("",""),
                        StringDecoder.decode("",""));

            }
        }
    }

}
