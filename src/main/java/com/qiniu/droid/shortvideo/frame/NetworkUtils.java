/*
 * Reports whether the device's active network is connected, using the system service cast to
 * ConnectivityManager.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
    * Check if the network is connected.
    *
    * @param context application context
    */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(TextLookup.lookup("", ""));
        // A missing service and a missing active network both give false, so false does not
        // distinguish the two cases.
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isConnected();
            }
        }
        return false;
    }
}
