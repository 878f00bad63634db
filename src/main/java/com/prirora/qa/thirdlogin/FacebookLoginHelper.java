/*
 * Wraps the Facebook Android SDK to log a user in, read their profile and log them out, reporting
 * outcomes to a LoginCallback and to LoginEventLogger. A caller runs initialize first, which
 * stores the callback and registers login handlers with a fresh CallbackManager. After that, login
 * starts the SDK flow, and the host Activity passes its results to onActivityResult so the
 * registered handlers fire. Two static methods send asynchronous Graph "me" requests with the
 * current access token: one checks the returned id against the session's bound account, and one
 * fills a shared ThirdUserInfo.
 */
package com.prirora.qa.thirdlogin;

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
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.prirora.qa.SdkManager;
import com.prirora.qa.bean.ThirdUserInfo;
import com.prirora.qa.http.bean.InitData;
import com.prirora.qa.innerbean.DataCallBack;
import com.prirora.qa.analytics2.LoginEventLogger;
import com.prirora.qa.floatmenu.DeviceFlags;
import com.prirora.qa.floatmenu.SessionState;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FacebookLoginHelper {
    /**
     * Set only through initialize; the success, cancel and error handlers return early while it is
     * null.
     */
    private LoginCallback callback;
    /**
     * Created in registerFbCallback, so initialize must run before onActivityResult forwards
     * results; until then the call there throws and the exception is only printed.
     */
    private CallbackManager callbackManager;
    /**
     * Answers through dataCallBack: it fails at once when the init flag is off or no token exists;
     * otherwise it answers later from the Graph response.
     */
    public static void fetchFbUserId(final DataCallBack<String> dataCallBack) {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        if (!InitData.Companion.getShowFBLogin()){
            Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            dataCallBack.onFailure(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            return;
        }
        // The SDK's cached token; null means there is no logged-in session to query.
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token == null) {
            Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            dataCallBack.onFailure(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            return;
        }
        GraphRequest planetRequest = GraphRequest.newMeRequest(
                token,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        String responseString = L1D3Q.Dd1Qx_2.Dd1Qx("", "") + object;
                        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), responseString);
                        try {
                            // If the request failed and object is null, this throws and the catch
                            // below reports a failure.
                            String fbId = object.optString(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                            // A match succeeds only when the response id equals the buid of the
                            // bound account; a null anywhere in this chain also ends in the catch.
                            if(fbId.equals(SessionState.instance.getUserData().getBindInfo()
                                    .getBindFB().getBuid())){
                                // Both nested objects must be present; optJSONObject gives null
                                // for a missing key, and the next call then throws into the catch.
                                String nestedValue = object.
                                        optJSONObject(L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
                                        .optJSONObject(L1D3Q.Dd1Qx_2.Dd1Qx("", ""))
                                        .optString(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                                dataCallBack.onSuccess(nestedValue);
                            }else {
                                dataCallBack.onFailure(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                            }

                        } catch (Throwable e) {
                            dataCallBack.onFailure(
                                    L1D3Q.Dd1Qx_2.Dd1Qx("", "")
                                            + e.getMessage());
                        }
                    }
                }
        );

        Bundle parameters = new Bundle();
        parameters.putString(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),
                L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        planetRequest.setParameters(parameters);
        // Returns at once; dataCallBack runs only when the response arrives.
        planetRequest.executeAsync();
    }

    /**
     * Each call creates a new CallbackManager and registers it with the LoginManager singleton,
     * then reports onInitSuccess, or onFailure if setup throws.
     */
    private void registerFbCallback() {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        try {
            this.callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance()
                    .registerCallback(
                            callbackManager,
                            new FacebookCallback<LoginResult>() {
                                @Override
                                public void onSuccess(LoginResult loginResult) {
                                    Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                                    // Analytics runs before the null check, so the event is
                                    // recorded even with no listener.
                                    LoginEventLogger.reportFacebookLoginSuccess();
                                    if (callback == null) {
                                        return;
                                    }
                                    String uid = loginResult.getAccessToken().getUserId();
                                    String accessToken = loginResult.getAccessToken().getToken();
                                    loginResult.getAccessToken();
                                    // Runs asynchronously, so thirdUserInfo may not be filled yet
                                    // when callback.onSuccess is called on the next line.
                                    fetchFbUserInfo();
                                    // Passes the user id and token string, with empty strings in
                                    // the second and fourth positions.
                                    callback.onSuccess(uid, "", accessToken,"", L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                                }

                                @Override
                                public void onCancel() {
                                    Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                                    LoginEventLogger.reportFacebookLoginCancel();
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onCancelWithMessage(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                                }

                                @Override
                                public void onError(FacebookException exception) {
                                    String errorMessage = L1D3Q.Dd1Qx_2.Dd1Qx("", "")
                                            + exception.getMessage();
                                    Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),errorMessage);
                                    LoginEventLogger.reportFacebookLoginFailed(exception.getMessage());
                                    if (callback == null) {
                                        return;
                                    }
                                    callback.onError(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), exception.getMessage());
                                    // After an authorization failure, any cached token is cleared
                                    // by logging out, so the next login does not start from it.
                                    if (exception instanceof FacebookAuthorizationException) {
                                        if (AccessToken.getCurrentAccessToken() != null) {
                                            LoginManager.getInstance().logOut();
                                        }
                                    }
                                }
                            });
            // Reached only when creating and registering the handlers did not throw.
            callback.onInitSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailure(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        }
    }

    // Digest of the app's signing certificates, Base64-encoded.
    private String getKeyHash(Activity activity){
        PackageInfo packageInfo;
        String key = "";
        try{
            packageInfo = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Each pass overwrites key, so with several signatures only the last digest is
            // returned; with none, or on any exception, the result is the empty string.
            for(Signature signature :packageInfo.signatures){
                MessageDigest md;
                // An unknown algorithm name throws, which the catch below turns into the empty
                // result.
                md = MessageDigest.getInstance(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
                md.update(signature.toByteArray());
                // Base64.DEFAULT adds a trailing newline to the encoded digest.
                key = Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return key;
    }
    /**
     * Shared by all instances and replaced on each fetchFbUserInfo call, so readers see the latest
     * request's data.
     */
    private static ThirdUserInfo thirdUserInfo;
    public static void fetchFbUserInfo() {
        thirdUserInfo = new ThirdUserInfo();
        // When the flag is off, the fresh ThirdUserInfo stays empty and no request is sent.
        if (!DeviceFlags.getInstance().hasLegacyLibrary) {
            Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            return;
        }
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(final JSONObject object, GraphResponse response) {
                        // A failed request leaves thirdUserInfo with empty fields.
                        if (object == null) {
                            return;
                        }
                        String responseString =
                                L1D3Q.Dd1Qx_2.Dd1Qx("", "") + object;
                        Log.i(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), responseString);
                        // optString yields an empty string when the key is missing, so no
                        // exception reaches the SDK callback.
                        thirdUserInfo.setFBUid(object.optString(L1D3Q.Dd1Qx_2.Dd1Qx("", ""))) ;
                        thirdUserInfo.setFBUserName(object.optString(
                                L1D3Q.Dd1Qx_2.Dd1Qx("", "")));

                    }
                });

        Bundle parameters = new Bundle();
        parameters.putString(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),
                L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void setCallback(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * The host Activity must forward its results here, or the handlers registered in
     * registerFbCallback never receive the login outcome.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""),L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        try {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The key hash is computed only for logging. The login result comes back later through
     * onActivityResult and the registered handlers, not from this method.
     */
    public void login(Activity activity) {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        String keyHashTag = L1D3Q.Dd1Qx_2.Dd1Qx("", "");
        try {
            String hashKey = getKeyHash(activity);
            Log.d(keyHashTag, L1D3Q.Dd1Qx_2.Dd1Qx("", "") + hashKey);
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.setDefaultAudience(loginManager.getDefaultAudience());
            loginManager.setLoginBehavior(loginManager.getLoginBehavior());
            List<String> permissions = new ArrayList<>();
            // One permission is always requested; a second is added only when the SDK config
            // enables it.
            permissions.add(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            if (SdkManager.getInstance().getSdkConfig().addFacebookFriendPermissions()) {
                permissions.add(L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            }
            loginManager.logInWithReadPermissions(activity, permissions);
        } catch (Exception e) {
            // Synchronous failures go to callback.onError and analytics, so callback must already
            // be set through initialize.
            e.printStackTrace();
            callback.onError(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
            LoginEventLogger.reportFacebookLoginFailed(e.getMessage());
        }
    }

    /**
     * The callback is set first because registerFbCallback calls callback.onInitSuccess or
     * onFailure.
     */
    public void initialize(LoginCallback loginCallback) {
        setCallback(loginCallback);
        registerFbCallback();
    }

    public void logout() {
        Log.d(L1D3Q.Dd1Qx_2.Dd1Qx("", ""), L1D3Q.Dd1Qx_2.Dd1Qx("", ""));
        try {
            // Clears both the LoginManager session and the cached token, so fetchFbUserId fails
            // until the user logs in again.
            LoginManager.getInstance().logOut();
            AccessToken.setCurrentAccessToken(null);
            if (callback == null) {
                return;
            }
            callback.onLogout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
