/*
 * Wraps Google Sign-In for an activity and reports each outcome to a LoginCallback and to
 * LoginEventLogger. initialize builds sign-in options that request email, ID token and account id,
 * creates the client and stores the callback, so it must run before signIn or launchSignInIntent.
 * Those two start the sign-in activity with request code 9001, and the host activity must forward
 * its result to onActivityResult. handleSignInResult then reports success, cancellation or error.
 * A failed or cancelled attempt ends with signOut, which calls onLogout once sign-out completes.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import bridge.StringDecoder;
import com.prirora.qa.SdkManager;
import com.prirora.qa.analytics2.LoginEventLogger;
import com.prirora.qa.device.DeviceInfo;

public class GoogleLoginHelper {

    private GoogleSignInOptions signInOptions = null;
    private GoogleSignInClient signInClient = null;
    private LoginCallback callback = null;

    /**
     * Static, so it is shared by every instance; it is set only on a successful result that has a
     * callback, and stays null until then.
     */
    private static String userId;
    public static String getUserId(){
        return userId;
    }

    /**
     * The success event is logged before the null-callback check, so it is recorded even when no
     * callback is set. The callback receives the id, display name, ID token, an empty string and a
     * decoded string, in that order.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + result.isSuccess()
                + StringDecoder.decode("", "") + result.getStatus().getStatusCode());
        if (result.isSuccess()) {
            LoginEventLogger.reportGoogleLoginSuccess();
            GoogleSignInAccount acct = result.getSignInAccount();
            if(null == callback)
                return;

            userId = acct.getId();
            callback.onSuccess(
                    acct.getId(),
                    acct.getDisplayName(),
                    acct.getIdToken(),
                    "",
                    StringDecoder.decode("", "")
            );
        } else {
            if(null == callback)
                return;

            // A cancellation is told apart by its status code; any other failure passes the status
            // text to both the callback and the logger.
            if(result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED){
                callback.onCancelWithMessage(StringDecoder.decode("", ""));
                LoginEventLogger.reportGoogleLoginCancel();
            }
            else {
                callback.onError(StringDecoder.decode("", ""), "" + result.getStatus().toString());
                LoginEventLogger.reportGoogleLoginFailed("" + result.getStatus().toString());
            }
            // After onCancelWithMessage or onError, the callback also receives onLogout once
            // sign-out finishes, so the next attempt starts from a signed-out state.
            signOut();
        }
    }

    /**
     * Only request code 9001, the code used by signIn and launchSignInIntent, is handled. An
     * exception while parsing the intent is printed and swallowed, so the callback hears nothing
     * in that case.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent()
        if (requestCode == 9001) {
            try {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public void signIn(final Activity activity){
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            // When an account is already signed in, it is signed out first and the picker is
            // launched from the completion listener. The launch is asynchronous and runs whether
            // or not the sign-out task succeeded.
            if(GoogleSignIn.getLastSignedInAccount(activity) != null) {
                // The client is built here from the options stored by initialize if it does not
                // exist yet.
                if (signInClient == null) {
                    Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    signInClient = GoogleSignIn.getClient(activity, signInOptions);
                }
                // Sign out the previous account first so the account picker is shown again
                signInClient.signOut()
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                Intent signInIntent = signInClient.getSignInIntent();
                                activity.startActivityForResult(signInIntent, 9001);
                            }
                        });
            }else{
                activity.startActivityForResult(signInClient.getSignInIntent(), 9001);
            }
        }catch (Exception ex) {
            // A failure to start sign-in reaches the callback as onError, with the exception
            // message appended.
            ex.printStackTrace();
            if(callback == null)
                return;

            callback.onError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ex.getMessage());
        }
    }

    public void initialize(final Activity activity, LoginCallback callback){
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        this.callback = callback;
        try {
            // The ID token request uses a client id that DeviceInfo reads from the app's manifest
            // metadata.
            signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(DeviceInfo.getMetaDataString(activity, StringDecoder.decode("", "")))
                    .requestId()
                    .build();

            signInClient = GoogleSignIn.getClient(activity, signInOptions);

            // onInitSuccess runs only after the client is built; any exception before it leads to
            // onFailure instead.
            callback.onInitSuccess();

            DeviceInfo.logSignatureDigests(activity);
        }catch (Exception ex){
            ex.printStackTrace();
            callback.onFailure(StringDecoder.decode("", ""));
        }
    }

    public void signOut() {
        try {
            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if(signInClient == null){
                Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Without an activity to hand, the client is built from the application context
                // held by SdkManager.
                signInClient = GoogleSignIn.getClient(SdkManager.getInstance().getAppContext(), signInOptions);
            }

            signInClient.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            // Runs when the sign-out task completes, whether or not it succeeded.
                            callback.onLogout();
                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Starts the picker directly, without signing out first, so it depends on initialize having
     * created signInClient. A failure is reported both to the callback and as a failed-login
     * event.
     */
    public void launchSignInIntent(Activity activity) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            activity.startActivityForResult(signInClient.getSignInIntent(), 9001);
        }catch (Exception ex) {
            ex.printStackTrace();
            if(callback == null)
                return;

            callback.onError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ex.getMessage());
            LoginEventLogger.reportGoogleLoginFailed(StringDecoder.decode("", "") + ex.getMessage());
        }
    }
}
