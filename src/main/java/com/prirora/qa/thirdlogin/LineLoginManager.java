/*
 * Wraps LINE SDK login for one activity at a time. setUp stores the callback, reads the channel id
 * from manifest metadata through DeviceInfo and builds an API client. login then opens the LINE
 * login screen with request code 1, using app-based or browser-only auth depending on whether the
 * package in packageName is installed. The host activity must pass its activity results to
 * onLoginResult, which reports success, cancel or error through the static callback. logout and
 * shareContent are separate entry points that use the same client and the same package name.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.prirora.qa.device.DeviceInfo;

import bridge.StringDecoder;

public class LineLoginManager {
    /**
     * Created on the first call to getInstance and then reused, so channelId and lineApiClient
     * persist between calls.
     */
    private static LineLoginManager instance;
    /**
     * Overwritten by login each time it starts the login screen.
     */
    private static Intent pendingLoginIntent;
    private LineApiClient lineApiClient;
    /**
     * Stays empty until setUp fills it, and is passed to the SDK by both createClient and login.
     */
    private String channelId = "";
    /**
     * Static, so calling setCallback on any instance replaces the listener for every instance, and
     * every result path reports through whichever listener was set last.
     */
    private static LoginCallback callback;
    private static String logTag;
    private static String packageName = StringDecoder.decode("","");

    private static String className = StringDecoder.decode("","");

    public static LineLoginManager getInstance() {
        if (instance == null) {
            instance = new LineLoginManager();
        }
        return instance;
    }

    /**
     * Returns silently when the class checked by reflection cannot be loaded, so no client is
     * built and logout later becomes a no-op; build errors are reported through onFailure instead.
     */
    public void createClient(final Activity activity){
        Log.d(logTag,StringDecoder.decode("",""));
        try{
            // Only continue when the LINE SDK is on the classpath
            Class.forName(StringDecoder.decode("",""));
        }catch (Exception e){
            return;
        }
        try {
            lineApiClient = new LineApiClientBuilder(activity, channelId).build();
        } catch (Exception e) {
            Log.e(logTag,StringDecoder.decode("","")+e.getMessage());
            callback.onFailure(e.getMessage());
        }

    }

    public void setUp(Activity activity,LoginCallback callback){
        setCallback(callback);
        // The metadata int is turned into a string by concatenation, e.g. 1234567 becomes
        // "1234567". The callback is stored first so that any failure while building the client
        // reaches the new listener.
        channelId =""+ DeviceInfo.getMetaDataIntOrNegative(activity,StringDecoder.decode("",""));
        createClient(activity);

    }

    public void login(final Activity activity) {
        Log.d(logTag,StringDecoder.decode("",""));
        try {
            Log.d(logTag,StringDecoder.decode("","")+channelId);
            Intent loginIntent;
            // When the app is absent, the browser-only intent lets login proceed without it.
            if ((isPackageInstalled(activity,packageName))){
                Log.d(logTag,StringDecoder.decode("",""));
                loginIntent = LineLoginApi.getLoginIntent(activity, channelId);
            }else{
                Log.d(logTag,StringDecoder.decode("",""));
                loginIntent = LineLoginApi.getLoginIntentWithoutLineAppAuth(activity, channelId);
            }
            pendingLoginIntent = loginIntent;
            // The request code 1 must match the check at the top of onLoginResult, or the result
            // is ignored.
            activity.startActivityForResult(loginIntent, 1);
        } catch (Exception e) {
            Log.e(logTag,StringDecoder.decode("","") + e.getMessage());
            callback.onError(StringDecoder.decode("",""), e.getMessage());

        }
    }

    /**
     * Does nothing when no client was built; otherwise onLogout fires whether the SDK logout
     * succeeds or throws.
     */
    public void logout() {
        Log.d(logTag,StringDecoder.decode("",""));
        try {
            if (lineApiClient == null) {
                return;
            }
            lineApiClient.logout();
            callback.onLogout();
        } catch (Exception e) {
            callback.onLogout();
            e.printStackTrace();
        }
    }


    /**
     * Other request codes are logged and dropped, so results from unrelated activities pass
     * through untouched.
     */
    public void onLoginResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 1) {
            Log.e(StringDecoder.decode("",""), StringDecoder.decode("",""));
            return;
        }

        try {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            Log.e(logTag,StringDecoder.decode("","")+ result.getErrorData().getMessage());
            // Each outcome maps to exactly one callback: SUCCESS to onSuccess, CANCEL to
            // onCancelWithMessage (not onCancel), and any other response code to onError with the
            // error data text.
            switch (result.getResponseCode()) {
                case SUCCESS:
                    Log.d(logTag, StringDecoder.decode("",""));
                    String userId = result.getLineProfile().getUserId();
                    String displayName = result.getLineProfile().getDisplayName();
                    String accessToken = result.getLineCredential().getAccessToken().getAccessToken();
                    Log.d(logTag,StringDecoder.decode("","")+userId);
                    Log.d(logTag,StringDecoder.decode("","")+displayName);
                    Log.d(logTag,StringDecoder.decode("",""));

                    // The email argument is always empty here, and the photo argument is a decoded
                    // constant rather than profile data.
                    callback.onSuccess(userId,displayName,accessToken,"",StringDecoder.decode("",""));

                    break;
                    case CANCEL:

                        Log.e(logTag,StringDecoder.decode("",""));
                        Log.e(logTag,StringDecoder.decode("","") + result.getErrorData().getMessage());
                        callback.onCancelWithMessage(StringDecoder.decode("",""));
                        break;
                        default:
                            Log.e(logTag,StringDecoder.decode("","") + result.getErrorData().toString());
                            callback.onError(StringDecoder.decode("",""), result.getErrorData().toString());

            }
        } catch (Exception e) {
            // Exceptions raised while reading the result intent are also reported as onError, with
            // the exception message as detail.
            callback.onError(StringDecoder.decode("",""), e.getMessage());

        }



    }

    /**
     * Builds an explicit intent aimed at the packageName/className component, carrying the parsed
     * image URI and two text extras, then shows it through a chooser with an empty title.
     */
    public void shareContent(Activity activity,
                             String imageUrl,
                             String text,
                             String caption) {

        Log.d(logTag,StringDecoder.decode("",""));
        ComponentName cn = new ComponentName(packageName,className);
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("",""));
        Uri uri = Uri.parse(imageUrl);
        intent.putExtra(StringDecoder.decode("",""), uri);
        intent.setType(StringDecoder.decode("",""));
        intent.putExtra(StringDecoder.decode("",""), text);
        intent.putExtra(StringDecoder.decode("",""), caption);
        intent.setComponent(cn);
        activity.startActivity(Intent.createChooser(intent, ""));
    }
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }
    /**
     * getApplicationInfo throws when the package is unknown, so both that case and a null name
     * return false.
     */
    public  boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
