/*
 * Wraps the Naver OAuth client for an Android activity and reports outcomes through a
 * LoginCallback. initialize reads three manifest meta-data strings and passes them to the client's
 * init; login opens the client's login activity and hands it a handler that reads either the
 * access token or the last error and forwards it to the listener; logout ends the client session,
 * then notifies the listener. The client sits in a static field, so every instance shares one
 * session.
 */
package com.prirora.qa.thirdlogin;

import android.app.Activity;
import android.util.Log;

import com.nhn.android.naverlogin.OAuthLogin;
import com.nhn.android.naverlogin.OAuthLoginHandler;
import com.prirora.qa.device.DeviceInfo;

public class NaverLogin {
    /**
     * Static, so initialize, login and logout on any instance all configure and query the same
     * client state.
     */
    static final OAuthLogin oauthLogin = OAuthLogin.getInstance();
    private LoginCallback listener;

    public void initialize(Activity mainActivity)
    {
        try {
            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
            oauthLogin.init(mainActivity,
                    DeviceInfo.getMetaDataString(mainActivity, SdkStrings.Decoder.decode("", "")),
                    DeviceInfo.getMetaDataString(mainActivity, SdkStrings.Decoder.decode("", "")),
                    DeviceInfo.getMetaDataString(mainActivity, SdkStrings.Decoder.decode("", "")));

        }catch(Exception e)
        {
            e.printStackTrace();
            // Reached when init or a meta-data lookup throws; the listener is called without a
            // null check, so it must be set before initialize runs.
            listener.onFailure(SdkStrings.Decoder.decode("", ""));
        }
    }

    public void initializeWithListener(Activity mainActivity, LoginCallback sdkListener)
    {
        // The listener is stored first so that initialize's failure path has a callback to reach.
        setListener(sdkListener);
        initialize(mainActivity);
    }

    public void setListener(LoginCallback sdkListener) {
        this.listener = sdkListener;
    }


    public void logout(Activity mainActivity) {
        try {
            Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
            oauthLogin.logout(mainActivity);
            // With no listener, logout still ends the session and simply reports nothing.
            if (listener == null)
                return;
            listener.onLogout();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    public  void login(final Activity mainActivity)
    {
        Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));

        OAuthLoginHandler oAuthLoginHandler = new OAuthLoginHandler() {
            @Override
            public void run(boolean bSuccess) {
                if (bSuccess) {
                    Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
                    // Without a listener, no token is read and the success is only logged.
                    if (listener == null)
                        return;

                    OAuthLogin oAuthLogin = oauthLogin;
                    String strToken = oAuthLogin.getAccessToken(mainActivity);
                    String refreshToken = oAuthLogin.getRefreshToken(mainActivity);
                    long expiresAt = oAuthLogin.getExpiresAt(mainActivity);
                    String tokenType = oAuthLogin.getTokenType(mainActivity);

                    // Only the access token is passed on, in the token slot; the name and secret
                    // slots receive empty strings.
                    listener.onSuccess(SdkStrings.Decoder.decode("", ""), "", strToken, "", SdkStrings.Decoder.decode("", ""));
                } else {
                    Log.d(SdkStrings.Decoder.decode("", ""), SdkStrings.Decoder.decode("", ""));
                    OAuthLogin oAuthLogin = oauthLogin;
                    // getCode turns the last error code object into the string that appears in
                    // both the log and the callback message.
                    String errorCodeName = oAuthLogin.getLastErrorCode(mainActivity).getCode();
                    String errorDesc = oAuthLogin.getLastErrorDesc(mainActivity);
                    String strErrorMsg = SdkStrings.Decoder.decode("", "") + errorCodeName + "  " + errorDesc;
                    Log.d(SdkStrings.Decoder.decode("", ""), strErrorMsg);

                    // The error is logged before this check, so it is recorded even when no
                    // listener is set.
                    if (listener == null)
                        return;
                    listener.onError(SdkStrings.Decoder.decode("", ""),  errorCodeName + SdkStrings.Decoder.decode("", "") + errorDesc);
                }
            }
        };
        // The handler runs once the login activity finishes, with bSuccess choosing between the
        // token and error branches.
        oauthLogin.startOauthLoginActivity(mainActivity, oAuthLoginHandler);
    }

}
