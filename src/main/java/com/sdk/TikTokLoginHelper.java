/*
 * Runs third-party OAuth login as its own activity. startLogin opens it for a result. onCreate
 * starts authorization through authApi, and onNewIntent passes the returned auth intent to the
 * helper. The helper's callback ends the activity with the open and union ids, with the error
 * message, or as cancelled. Callbacks for start, info and a plain cancel do nothing.
 */
package com.sdk;

import bridge.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prirora.qa.R;
import com.prirora.qa.base.BaseActivity;
import com.prirora.qa.thirdlogin.LoginCallback;
import com.prirora.qa.thirdlogin.TikTokLoginHelper2;
import com.tiktok.open.sdk.auth.AuthApi;

public class TikTokLoginHelper extends BaseActivity {

    /**
     * Field initializers run before onCreate, so loginHelper and authApi exist by the time
     * authorize is called.
     */
    private final TikTokLoginHelper2 loginHelper = new TikTokLoginHelper2(new LoginCallback() {
        @Override
        public void onStart() {
        }

        @Override
        public void onInfo(String message) {
        }

        @Override
        public void onSuccess(String accessToken, String refreshToken, String openId, String unionId, String displayName) {
            // Only openId and unionId are returned to the caller; the tokens and display name are
            // not passed on.
            finishWithOK(
                    new Intent()
                            .putExtra(StringDecoder.decode("", ""), openId)
                            .putExtra(StringDecoder.decode("", ""), unionId)
            );
        }

        @Override
        public void onError(String errorCode, String errorMsg) {
            finishWithFail(errorMsg);
        }

        // A cancel without a message leaves the activity open, while onCancelWithMessage finishes
        // it as cancelled.
        @Override
        public void onCancel() {
        }

        @Override
        public void onCancelWithMessage(String message) {
            finishWithCancel();
        }
    });

    /**
     * Built from this activity instance and shared by authorize and handleAuthResult.
     */
    private AuthApi authApi = new AuthApi(this);

    public static void startLogin(Activity activity) {
        Intent intent = new Intent(activity, TikTokLoginHelper.class);
        // The caller must check for this same fixed request code in its onActivityResult.
        activity.startActivityForResult(intent, 20240118);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qg_activity_main);
        loginHelper.authorize(authApi, this);
    }

    /**
     * The auth result comes back as a new intent to this existing activity instead of through
     * onActivityResult.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 认证结果处理
        loginHelper.handleAuthResult(authApi, intent);
    }
}
