// Stand-in for the Facebook SDK (com.facebook.share.ShareApi): no one is signed in to share as, so every share answers with the callback's error.
package com.facebook.share;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareContent;

public final class ShareApi {

    private ShareApi() {
    }

    public static void share(ShareContent content, FacebookCallback<Sharer.Result> callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onError(new FacebookException("No Facebook sharing in this build")));
    }
}
