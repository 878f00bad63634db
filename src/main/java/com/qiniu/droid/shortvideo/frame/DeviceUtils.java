/*
 * Static helpers for device and app facts: angle checks and normalisation, display rotation and
 * screen size, GLES major version, time unit conversions, view capture and identity strings.
 * getDeviceInfoJson gathers the identity helpers into one JSON object: getDeviceModel cleans the
 * manufacturer through sanitizeModel and filterPrintable, getOsInfo builds the OS string, and the
 * package, version and GLES values come from the Context. The helpers keep no state of their own
 * and read the platform again on every call.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUtils {
    public static boolean isRightAngle(int angle) {
        // Only the absolute value is tested, so -90 and -270 pass, but 360 or 450 fail because
        // nothing is normalised first.
        final int absAngle = Math.abs(angle);
        return absAngle == 0 || absAngle == 90 || absAngle == 180 || absAngle == 270;
    }

    public static int normalizeAngle(int angle) {
        // Java's % keeps the sign of the dividend, so -90 % 360 is -90, and adding 360 gives 270;
        // 450 becomes 90.
        angle = angle % 360;
        if (angle < 0) {
            angle += 360;
        }
        return angle;
    }

    public static boolean hasDeviceFeature(Context context) {
        if (context.getPackageManager().hasSystemFeature(TextLookup.lookup("", ""))) {
            return true;
        }
        return false;
    }

    public static int getDisplayRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(TextLookup.lookup("", ""));
        // Returns a Surface.ROTATION_* constant rather than degrees; getDisplayRotationDegrees
        // converts it.
        return windowManager.getDefaultDisplay().getRotation();
    }

    public static int getDisplayRotationDegrees(Context context) {
        final int rotation = getDisplayRotation(context);

        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            case Surface.ROTATION_0:
            // Any value outside the four known constants also maps to 0 degrees.
            default:
                return 0;
        }
    }

    public static int getGlesVersion(Context context) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(TextLookup.lookup("", ""));
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();
        final int reqGlEsVersion = configurationInfo.reqGlEsVersion;
        // reqGlEsVersion keeps the major version in its upper 16 bits and the minor version in its
        // lower 16, so 0x00030002 yields 3; an undefined value falls back to 1.
        if (reqGlEsVersion != ConfigurationInfo.GL_ES_VERSION_UNDEFINED) {
            return getGlesMajorVersion(reqGlEsVersion);
        } else {
            return 1;
        }
    }

    public static boolean isEvenInteger(double value) {
        // Above 1 the value itself must be even (4.0 gives true, 2.5 gives false); below 1 its
        // reciprocal is tested (0.25 becomes 4, which is true); exactly 1 gives true, and NaN
        // reaches the last branch and gives false.
        if (value > 1) {
            return (value % 2) == 0;
        } else if (value < 1) {
            return ((1 / value) % 2) == 0;
        } else {
            return value == 1;
        }
    }

    public static long nanosToMillis(long nanos) {
        // Integer division truncates, so 1,999,999 ns becomes 1 ms.
        return nanos / NANO_IN_MILL;
    }

    public static long millisToNanos(long millis) {
        // Inputs above about 9.2 trillion ms wrap around, because the product no longer fits in a
        // long.
        return millis * NANO_IN_MILL;
    }

    public static long millisToMinutes(long millis) {
        // Truncates twice, so 119,999 ms gives 1 minute.
        return millis / 1000 / 60;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(TextLookup.lookup("", ""));
        Point screenSize = new Point();
        // getSize fills x with the display width and y with its height in pixels; isLandscape
        // compares the two.
        windowManager.getDefaultDisplay().getSize(screenSize);
        return screenSize;
    }

    public static Bitmap captureView(View view) {
        // The bitmap takes the view's current size, so the view must already have been laid out
        // with a non-zero width and height, since createBitmap rejects zero dimensions.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    public static boolean isLandscape(Context context) {
        final Point screenSize = getScreenSize(context);
        // A square screen counts as not landscape.
        return screenSize.x > screenSize.y;
    }

    public static String getDeviceInfoJson(Context context) {
        final JSONObject jsonInfo = new JSONObject();
        // Each put has its own catch, and the first JSONException returns that exception's text in
        // place of JSON, so callers can receive a string that does not parse.
        try {
            jsonInfo.put(TextLookup.lookup("", ""), getDeviceModel());
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }

        try {
            jsonInfo.put(TextLookup.lookup("", ""), getOsInfo());
            jsonInfo.put(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }

        try {
            jsonInfo.put(TextLookup.lookup("", ""), getPackageName(context));
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }

        try {
            jsonInfo.put(TextLookup.lookup("", ""), getVersionName(context));
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }

        try {
            jsonInfo.put(TextLookup.lookup("", ""), getGlesVersion(context));
            return jsonInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return e.toString();
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label has no string resource, so the non-localised label is
        // used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException gives an empty string, so the JSON field is still written.
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceModel() {
        // The manufacturer is dropped when sanitizeModel rejects it, and the brand is tried next;
        // for example, manufacturer "Maker" with model "Maker Z1" is dropped because the model
        // already contains it, which leaves "Maker Z1" before spaces are replaced.
        final String model = Build.MODEL.trim();
        String manufacturer = Build.MANUFACTURER.trim();
        manufacturer = sanitizeModel(manufacturer, model);
        // TextUtils.isEmpty treats the null returned by sanitizeModel as empty, which is what
        // triggers the brand fallback.
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = sanitizeModel(Build.BRAND.trim(), model);
        }
        // A brand that is also rejected becomes "", so only the model remains.
        return filterPrintable(((manufacturer == null ? "" : manufacturer) + model)).replace(" ", TextLookup.lookup("", ""));
    }

    public static String getOsInfo() {
        // Joins the release string, SDK level and hardware name with looked-up separators, then
        // trims the result and keeps only printable characters.
        return filterPrintable((TextLookup.lookup("", "") + Build.VERSION.RELEASE + TextLookup.lookup("", "")
                + Build.VERSION.SDK_INT + TextLookup.lookup("", "") + Build.HARDWARE).trim());
    }

    public static String filterPrintable(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, len = input.length(); i < len; i++) {
            final char c = input.charAt(i);
            // Keeps only 0x20 through 0x7e, from space to tilde, so tabs, newlines and any
            // non-ASCII character such as an accented letter are removed.
            if (c > 0x1f && c < 0x7f) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String sanitizeModel(String manufacturer, String model) {
        // Lowercasing both sides makes the containment test case-insensitive; an empty
        // manufacturer always returns null, because every string contains the empty string.
        final String manufacturerLowerCase = manufacturer.toLowerCase(Locale.getDefault());
        if (manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                manufacturerLowerCase.startsWith(TextLookup.lookup("", "")) ||
                model.toLowerCase(Locale.getDefault()).contains(manufacturerLowerCase)) {
            return null;
        }
        return manufacturer;
    }

    private static int getGlesMajorVersion(int reqGlEsVersion) {
        // Masks off the minor version and shifts the major version down, so 0x00020000 gives 2.
        return (reqGlEsVersion & 0xffff0000) >> 16;
    }

    /**
     * One millisecond is 1,000,000 nanoseconds.
     */
    private static final long NANO_IN_MILL = 1_000_000L;
}
