/*
 * Wraps Google Sign-In. init builds options that request email, id and an ID token, creates the
 * client and reports init success or failure to the LoginCallback. startSignIn launches the
 * sign-in intent with request code 9001. The host activity must pass its results to
 * onActivityResult, which parses only that code and hands the result to handleSignInResult.
 * Success forwards the account id, display name and ID token; failure reports a cancel or an error
 * and then signs out, and the end of sign-out calls onLogout.
 */
package com.prirora.qa.switchaccount.login;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.prirora.qa.SdkManager;
import com.prirora.qa.device.DeviceInfo;
import com.prirora.qa.analytics2.SwitchAccountEventReporter;
import com.prirora.qa.thirdlogin.LoginCallback;

public class GoogleLoginHelper {

    /**
     * Static, so it is shared by all instances; it is written on each successful sign-in.
     */
    private static String googleUserId;
    //<editor-fold desc="Google Sign-In">
    private GoogleSignInOptions signInOptions = null;
    private GoogleSignInClient signInClient = null;
    private LoginCallback listener = null;

    /**
     * Logs the success flag and status code before branching. The success event is reported before
     * the listener check, but on failure a null listener returns before any cancel or failure
     * event is sent.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        String signInfo = StringCrypt.Strings.decode("", "") + result.isSuccess()
                + StringCrypt.Strings.decode("", "") + result.getStatus().getStatusCode();
        Log.d(StringCrypt.Strings.decode("", ""), signInfo);

        if (result.isSuccess()) {
            SwitchAccountEventReporter.instance.reportGoogleLoginSuccess();
            GoogleSignInAccount acct = result.getSignInAccount();
            if (listener == null) return;

            googleUserId = acct.getId();
            // The id comes from requestId in init, and getIdToken is filled because init called
            // requestIdToken.
            listener.onSuccess(acct.getId(), acct.getDisplayName(), acct.getIdToken(), "", StringCrypt.Strings.decode("", ""));
        } else {
            if (listener == null) return;
            // 12501: sign-in cancelled by the user
            if (result.getStatus().getStatusCode() == 12501) {
                listener.onCancelWithMessage(StringCrypt.Strings.decode("", ""));
                SwitchAccountEventReporter.instance.reportGoogleLoginCancel();
            } else {
                listener.onError(StringCrypt.Strings.decode("", ""), "" + result.getStatus().toString());
                SwitchAccountEventReporter.instance.reportGoogleLoginFailed("" + result.getStatus().toString());
            }
            // Runs after both cancel and error, clearing the account the client remembers before
            // the next attempt.
            signOut();
        }
    }

    public void signOut() {
        try {
            Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));

            // Builds the client from the application context when init has not created one.
            if (signInClient == null) {
                Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
                this.signInClient = GoogleSignIn.getClient(SdkManager.getInstance().getAppContext(), signInOptions);
            }

            signInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));

                    // Called on completion whether the sign-out task succeeded or failed, since
                    // only completion is observed.
                    listener.onLogout();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        // 9001 must match the code startSignIn passes to startActivityForResult; results with
        // other codes are ignored, so the activity can forward every result here.
        if (requestCode == 9001) {
            try {
                // A parsing exception is only printed; the listener gets no callback in that case.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startSignIn(Activity activity) {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        try {
            // Before init, signInClient is null; the exception is caught below and reported as an
            // error to the listener and the event reporter.
            Intent signInIntent = signInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, 9001);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener == null) return;
            listener.onError(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", "") + e.getMessage());
            SwitchAccountEventReporter.instance.reportGoogleLoginFailed(StringCrypt.Strings.decode("", "") + e.getMessage());
        }
    }

    public void init(Activity activity, LoginCallback listener) {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        this.listener = listener;

        try {
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN
            );
            optionsBuilder.requestEmail();
            // The ID token is requested for a client id read from app metadata under a decoded
            // key; without this call getIdToken on the account returns null.
            optionsBuilder.requestIdToken(DeviceInfo.getMetaDataString(activity, StringCrypt.Strings.decode("", "")));
            optionsBuilder.requestId();

            this.signInOptions = optionsBuilder.build();
            this.signInClient = GoogleSignIn.getClient(activity, signInOptions);
            // onInitSuccess is signalled before logSignatureDigests, so an exception from that
            // call reaches the catch and the listener then also gets onFailure.
            listener.onInitSuccess();

            DeviceInfo.logSignatureDigests(activity);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure(StringCrypt.Strings.decode("", ""));
        }
    }

    //</editor-fold>

}
