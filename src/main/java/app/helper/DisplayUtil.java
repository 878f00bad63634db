package app.helper;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import bridge.StringDecoder;

public class DisplayUtil {


    public static int getDimensionDp(Context context) {


        int result = 0;
         int resId = context.getResources().getIdentifier(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
         if (resId > 0) {
           //根据资源ID获取响应的尺寸值
           result = context.getResources().getDimensionPixelSize(resId);
         }

        DisplayMetrics displayMetrics = context.getApplicationContext().getResources ().getDisplayMetrics();

        return (int) (result / displayMetrics.density - 0.5F);
    }


    /**
     * In Activity, get the dimension attribute of current device screen.
     * @param activity Activity.
     * @return DisplayMetrics instance, which include dimension attribute. Such as width and height.
     * */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {

        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics;
    }
}
