// Stand-in for the Facebook SDK (com.facebook.share.widget.ShareDialog): no Facebook app to show it, so it can show nothing.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /**
     * Posts an error to the registered callback instead of opening the dialog that the Facebook
     * SDK shows.
     */
    public void show(ShareContent content) {
        FacebookCallback<Sharer.Result> target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onError(new FacebookException("No Facebook sharing in this build")));
        }
    }
}
