/*
 * Reports whether notifications are allowed for this app by calling, through reflection, methods
 * that the platform does not expose publicly. On Android O and later it checks through the
 * notification service; on older versions it uses AppOpsManager.
 */
package app.helper;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import bridge.StringDecoder;

public class NotificationUtil {
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {

        // Failure handling differs by branch: this branch answers true on any exception, and the
        // older branch answers false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                NotificationManager notificationManager = (NotificationManager) context
                        .getSystemService(StringDecoder.decode("", ""));
                @SuppressLint("PrivateApi")
                Method serviceGetter = notificationManager.getClass().getDeclaredMethod(StringDecoder.decode("", ""));
                serviceGetter.setAccessible(true);
                Object service = serviceGetter.invoke(notificationManager);
                // The method is looked up on the runtime class of the returned service and called
                // with the package name and uid.
                Method checkMethod = service.getClass().getDeclaredMethod(StringDecoder.decode("", ""), String.class, Integer.TYPE);
                checkMethod.setAccessible(true);
                return (Boolean) checkMethod.invoke(service, pkg, uid);
            } catch (Exception e) {
                return true;
            }

        } else {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecoder.decode("", ""));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkMethod = appOpsClass.getMethod(StringDecoder.decode("", ""), Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass.getDeclaredField(StringDecoder.decode("", ""));

                // The field is read as a static field, since the object passed to get is ignored
                // for static fields; its int value is the operation code passed to the check.
                int value = (int) opField.get(Integer.class);
                return ((int) checkMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after a reflection failure, so an error here reads as "not enabled".
            return false;
        }
    }
}
