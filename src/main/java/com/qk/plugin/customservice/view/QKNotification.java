/*
 * Holds static state for a broadcast receiver that reacts to notification clicks. onReceive uses
 * the static context rather than its own parameter, so context and packageName must be set before
 * a broadcast arrives. It launches the received intent, or shows a toast when there is none. When
 * packageName names an installed package, it repeats that same launch-or-toast step.
 */
package com.qk.plugin.customservice.view;

import bridge.StringDecoder;

import app.helper.WebCacheHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

public class QKNotification {
    public static boolean ready;
    /**
     * Used for toasts, activity starts and package lookups inside onReceive.
     */
    public static Context context;
    /**
     * Compared with "" before any null check, so it must be non-null when a broadcast arrives.
     */
    public static String packageName;
    public static NotificationClickReceiver clickReceiver = new NotificationClickReceiver();
    public static int clickCount = 0;


    public static class NotificationClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (intent == null) {
                Toast.makeText(QKNotification.context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            } else {
                // The broadcast intent itself is passed to startActivity.
                QKNotification.context.startActivity(intent);
            }
            if (!packageName.equals("")) {
                WebCacheHelper.getInstance();
                // Checks whether the target package is installed
                boolean installed;
                // NameNotFoundException turns into packageInfo null, so "installed" is true only
                // when the package manager knows the name.
                if (packageName != null && !packageName.isEmpty()) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = QKNotification.context.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        packageInfo = null;
                    }
                    installed = packageInfo != null;
                } else {
                    installed = false;
                }
                // When the package is installed, the launch-or-toast step runs a second time for
                // the same intent.
                if (installed) {
                    PackageManager packageManager = QKNotification.context.getPackageManager();
                    Intent mainActivity = new Intent();
                    if (intent == null) {
                        Toast.makeText(QKNotification.context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    } else {
                        QKNotification.context.startActivity(intent);
                    }

                }
            }
        }


    }


}
