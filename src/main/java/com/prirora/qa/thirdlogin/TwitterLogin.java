/*
 * Wraps the Twitter Kit SDK to log in, log out and open a tweet composer, reporting results
 * through a LoginCallback. initialize reads a consumer key and secret from manifest meta-data and
 * initializes Twitter with them. login creates an auth client and starts authorization. The result
 * only arrives if the host activity passes its onActivityResult calls on to this class, which
 * hands matching ones to that client. The listener is called without null checks in initialize,
 * logout and the login callbacks, so it must be set first, as initializeWithListener does.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.prirora.qa.device.DeviceInfo;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;

public class TwitterLogin {
    /**
     * Stays null until login runs; onActivityResult and logout both check for null before using
     * it.
     */
    private TwitterAuthClient authClient = null;
    private LoginCallback listener;

    private static TwitterLogin instance;
    /**
     * Creates the instance lazily on the first call; later calls return that same object.
     */
    public static TwitterLogin getInstance()
    {
        if (instance == null)
            instance = new TwitterLogin();

        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));

        // Results with other request codes are ignored, so the host activity can forward every
        // result here.
        if (authClient != null && authClient.getRequestCode() == requestCode)
            authClient.onActivityResult(requestCode, resultCode, data);

    }

    public void initialize(Activity mainActivity)
    {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
        try {
            String consumerKey = DeviceInfo.getMetaDataString(mainActivity, SdkStrings.Decoder.decode("", ""));
            String consumerSecret = DeviceInfo.getMetaDataString(mainActivity, SdkStrings.Decoder.decode("", ""));

            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", "") + consumerKey);
            // The consumer secret itself is not written to the log
            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));

            Twitter.initialize(new TwitterConfig.Builder(mainActivity)
                    .twitterAuthConfig(new TwitterAuthConfig(consumerKey, consumerSecret))
                    .build());
            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
            // A completed initialization is reported through onCancel, not onSuccess.
            listener.onCancel();

        }catch(Exception e)
        {
            String strErrorLog = SdkStrings.Decoder.decode("", "") + e.getMessage();
            Log.d(SdkStrings.Decoder.decode("", ""), strErrorLog);
            // The exception message, which may be null, is the only detail the listener receives.
            listener.onFailure(e.getMessage());
        }
    }


    public void initializeWithListener(Activity mainActivity, LoginCallback sdkListener)
    {
        setListener(sdkListener);
        initialize(mainActivity);
    }


    public void shareTweet(Activity mainActivity, String strMessage, String strUrl)
    {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
        try
        {
            // A malformed or null strUrl makes new URL throw, and the catch only prints the trace,
            // so no composer is shown.
            TweetComposer.Builder builder = new TweetComposer.Builder(mainActivity)
                    .text(strMessage)
                    .url(new URL(strUrl));
            builder.show();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void shareTweetWithImage(Activity mainActivity, String strMessage, String strUrl, String strImagePath)
    {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
        try
        {
            String packageName = mainActivity.getPackageName();
            // strImagePath is appended directly after the package name, so it must supply any
            // separator the resulting URI needs.
            String image = SdkStrings.Decoder.decode("", "") + packageName + strImagePath;

            TweetComposer.Builder builder = new TweetComposer.Builder(mainActivity)
                    .text(strMessage)
                    .url(new URL(strUrl))
                    .image(Uri.parse(image));
            builder.show();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setListener(LoginCallback sdkListener) {
        this.listener = sdkListener;
    }

    public void logout() {
        // Cancels any pending authorization; if login never ran, only the listener is notified.
        if (authClient!= null)
            authClient.cancelAuthorize();
        listener.onLogout();
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
    }

    public  void login(final Activity mainActivity)
    {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));

        try {
            // Each login replaces the earlier client, so onActivityResult forwards results only to
            // the most recent authorization.
            authClient = new TwitterAuthClient();
            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
            authClient.authorize(mainActivity, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
                    // data
                    String strUserId = result.data.getUserId()+"";
                    String strUserName = result.data.getUserName();
                    TwitterAuthToken token = result.data.getAuthToken();
                    String strToken = token.token;
                    String strSecret = token.secret;

                    String strUserInfo = SdkStrings.Decoder.decode("", "") + strUserId;
                    Log.d(SdkStrings.Decoder.decode("", ""), strUserInfo);
                    strUserInfo = SdkStrings.Decoder.decode("", "") + strUserName;
                    Log.d(SdkStrings.Decoder.decode("", ""), strUserInfo);
                    // Token and secret values are not written to the log
                    strUserInfo = SdkStrings.Decoder.decode("", "");
                    Log.d(SdkStrings.Decoder.decode("", ""), strUserInfo);
                    strUserInfo = SdkStrings.Decoder.decode("", "");
                    Log.d(SdkStrings.Decoder.decode("", ""), strUserInfo);

                     // Unlike the Naver path, this passes the user ID, name, token and secret to
                     // the callback.
                     listener.onSuccess(strUserId, strUserName, strToken, strSecret,SdkStrings.Decoder.decode("", ""));
                }

                @Override
                public void failure(TwitterException exception) {
                    String strErrorLog = SdkStrings.Decoder.decode("", "") + exception.getMessage();
                    Log.e(SdkStrings.Decoder.decode("", ""), strErrorLog);

                    listener.onError(SdkStrings.Decoder.decode("", ""), exception.getMessage());
                }
            });

        }catch(Exception e)
        {
            // Catches exceptions thrown while the client is created or authorize is called;
            // failures reported later go through the failure callback above.
            String strErrorLog = SdkStrings.Decoder.decode("", "") + e.getMessage();
            Log.e(SdkStrings.Decoder.decode("", ""), strErrorLog);
            listener.onError(SdkStrings.Decoder.decode("", ""), e.getMessage());
        }

    }


}
