// Stand-in for the VK ID SDK (no VK account on this machine: authorize answers onFail with Canceled).
package com.vk.id;

import android.app.Activity;
import android.content.Context;

public class VKID {
    public VKID(Context context) {
    }

    public void authorize(Activity activity, AuthCallback callback) {
        callback.onFail(new VKIDAuthFail.Canceled("no VK account in this build"));
    }

    public interface AuthCallback {
        void onSuccess(AccessToken accessToken);

        void onFail(VKIDAuthFail fail);
    }
}
