/*
 * Checks whether the named activity class sits at the top of the most recent task. It returns
 * false for a null context, an empty name, or when no task is reported.
 */
package app.helper;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class TopActivityChecker {

    public static boolean isActivityOnTop(Context context,String activityName) {

        if (context == null || TextUtils.isEmpty(activityName)) {
            return false;
        }

        ActivityManager activityManager =(ActivityManager)context.getSystemService(bridge.StringDecoder.decode("", ""));
        // Only the most recent task is requested, and its top activity's fully qualified class
        // name must match activityName exactly.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1);


        if (runningTaskInfos != null && runningTaskInfos.size() > 0) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            Log.e(bridge.StringDecoder.decode("", ""),topActivity.getClassName());
            if (activityName.equals(topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
