// Stand-in for the LINE SDK's login (no LINE app or account on this machine: nothing answers the login intent, and any result read back is CANCEL).
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiError;
import com.linecorp.linesdk.LineApiResponseCode;

public class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent();
    }

    public static Intent getLoginIntentWithoutLineAppAuth(Context context, String channelId) {
        return new Intent();
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.CANCEL, new LineApiError("no LINE account in this build"));
    }
}
