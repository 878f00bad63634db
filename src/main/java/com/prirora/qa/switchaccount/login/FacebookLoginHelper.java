/*
 * Runs a Facebook login through the shared LoginManager and passes each outcome to a
 * LoginCallback. start must run first: it stores the callback, then creates a CallbackManager and
 * registers a FacebookCallback on it. logIn then logs the app's signing key hash and asks for read
 * permissions. The host activity hands its results to onActivityResult, which feeds them into that
 * CallbackManager. Success, cancel and error are each sent to SwitchAccountEventReporter before
 * the listener is told; a success also starts a Graph "me" request that fills a static
 * ThirdUserInfo.
 */
package com.prirora.qa.switchaccount.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.prirora.qa.SdkManager;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.analytics2.SwitchAccountEventReporter;
import com.prirora.qa.bean.ThirdUserInfo;
import com.prirora.qa.thirdlogin.LoginCallback;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacebookLoginHelper {

    //<editor-fold desc="Facebook Login">
    private CallbackManager callbackManager;
    /**
     * Set by start through setLoginListener; each FacebookCallback method reports its event first
     * and then returns early when this is null.
     */
    private LoginCallback loginListener;
    /**
     * Registers one callback on the shared LoginManager instance. onInitSuccess is signalled only
     * after creation and registration both succeed; any exception from them is turned into
     * onFailure instead.
     */
    private void registerFacebookCallback() {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        try {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager,
                    new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
                            // Reported before the listener check, so the success event is recorded
                            // even when no listener is set.
                            SwitchAccountEventReporter.instance.reportFacebookLoginSuccess();
                            if (FacebookLoginHelper.this.loginListener == null) return;

                            String facebookUserId = loginResult.getAccessToken().getUserId();
                            String facebookToken = loginResult.getAccessToken().getToken();
                            loginResult.getAccessToken();
                            // fetchUserInfo sends its request asynchronously, so the listener
                            // below is called without waiting for userInfo to be filled; the user
                            // id and token go in the first and third positions, with empty strings
                            // in the second and fourth.
                            fetchUserInfo();
                            FacebookLoginHelper.this.loginListener.onSuccess(facebookUserId, "", facebookToken, "", StringCrypt.Strings.decode("", ""));
                        }

                        @Override
                        public void onCancel() {
                            Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
                            SwitchAccountEventReporter.instance.reportFacebookLoginCancel();
                            if (FacebookLoginHelper.this.loginListener == null) return;
                            FacebookLoginHelper.this.loginListener.onCancelWithMessage(StringCrypt.Strings.decode("", ""));
                        }

                        @Override
                        public void onError(FacebookException error) {
                            String errInfo = StringCrypt.Strings.decode("", "") + error.getMessage();
                            Log.d(StringCrypt.Strings.decode("", ""), errInfo);
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null to the reporter.
                            SwitchAccountEventReporter.instance.reportFacebookLoginFailed("" + error.getMessage());
                            if (FacebookLoginHelper.this.loginListener == null) return;

                            FacebookLoginHelper.this.loginListener.onError(StringCrypt.Strings.decode("", ""), error.getMessage());
                            // drop the current session after an authorization error
                            if (error instanceof FacebookAuthorizationException) {
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut();
                                }
                            }
                        }
                    });

            loginListener.onInitSuccess();

        } catch (Exception e) {
            e.printStackTrace();
            loginListener.onFailure(StringCrypt.Strings.decode("", ""));
        }
    }

    /**
     * Hashes each signing certificate with a MessageDigest whose algorithm name comes from a
     * decoded string, then Base64-encodes the digest. With several signatures only the last hash
     * is kept. Any exception is printed and whatever was computed so far is returned, which is the
     * empty string if nothing finished.
     */
    private String getKeyHash(Activity activity) {
        String hash = "";
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringCrypt.Strings.decode("", ""));
                md.update(signature.toByteArray());
                // Base64.DEFAULT wraps lines, so the encoded hash ends with a newline character.
                hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return hash;
    }

    /**
     * Static, so it is shared by every instance; each fetchUserInfo call replaces it with a fresh
     * object, dropping fields from any earlier fetch.
     */
    private static ThirdUserInfo userInfo;
    public static void fetchUserInfo() {
        userInfo = new ThirdUserInfo();

        // When hasLegacyLibrary is false, userInfo is left as a new, empty object and no request
        // is sent.
        if (!DeviceFlags.getInstance().hasLegacyLibrary) {
            Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject jsonRet, GraphResponse response) {
                        // A null object leaves the new userInfo with its fields unset.
                        if(jsonRet == null)
                            return;

                        String respInfo = StringCrypt.Strings.decode("", "") + jsonRet;
                        Log.i(StringCrypt.Strings.decode("", ""), respInfo);
                        // optString returns an empty string for a missing key, so absent fields
                        // are stored as "" rather than null.
                        userInfo.setFBUid(jsonRet.optString(StringCrypt.Strings.decode("", "")));
                        userInfo.setFBUserName(jsonRet.optString(StringCrypt.Strings.decode("", "")));
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Must be called from the host activity's onActivityResult for the registered FacebookCallback
     * to run; any exception is only printed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        try {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLoginListener(LoginCallback listener) {
        this.loginListener = listener;
    }

    public void logIn(Activity activity) {
        Log.d(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
        String tag = StringCrypt.Strings.decode("", "");

        try {
            String keyHash = getKeyHash(activity);
            Log.d(tag, StringCrypt.Strings.decode("", "") + keyHash);
            DefaultAudience defAudience = LoginManager.getInstance().getDefaultAudience();
            LoginManager.getInstance().setDefaultAudience(defAudience);
            LoginManager.getInstance().setLoginBehavior(LoginManager.getInstance().getLoginBehavior());
            List<String> permissions = new ArrayList<String>();
            permissions.add(StringCrypt.Strings.decode("", ""));
            // The second permission is added only when the SDK config asks for friend permissions;
            // otherwise a single permission is requested.
            if (SdkManager.getInstance().getSdkConfig().addFacebookFriendPermissions()) {
                permissions.add(StringCrypt.Strings.decode("", ""));
            }
            // Returns before login completes; the outcome arrives later through onActivityResult
            // and the callback registered in registerFacebookCallback.
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Exceptions thrown while preparing or starting the login are reported to both the
            // listener and the event reporter.
            loginListener.onError(StringCrypt.Strings.decode("", ""), StringCrypt.Strings.decode("", ""));
            SwitchAccountEventReporter.instance.reportFacebookLoginFailed("" + ex.getMessage());
        }
    }

    //</editor-fold>

    public void start(LoginCallback listener) {
        // The listener is stored first because registerFacebookCallback calls onInitSuccess or
        // onFailure on it.
        setLoginListener(listener);
        registerFacebookCallback();
    }
}
