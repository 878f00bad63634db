/*
 * Static helpers that read app and device facts through Android system services and the
 * PackageManager: version code and name, a coarse network class, screen metrics, country and
 * language, manifest meta-data values, and digests of a string or of the signing certificates. The
 * class keeps no state of its own besides the TAG and lineSeparator fields, so its methods can be
 * called in any order. Most lookups catch their own exceptions and fall back to a default such as
 * 0, -1, false or an empty string instead of throwing. The logging helpers pretty-print JSON text
 * and write it line by line between an opening and a closing banner.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.prirora.qa.utils.log.DZQLog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private static String TAG;
    /**
     * The separator is read once from a system property when the class loads. logChunked joins and
     * splits text on it, and because String.split takes a regular expression, the value is matched
     * as a pattern.
     */
    private static final String lineSeparator = System.getProperty(Strings.StringDecoder.decode("", ""));

    /**
     * Reads the versionCode of this app's own package. It returns -1 when PackageInfo comes back
     * null and 0 when the lookup throws NameNotFoundException.
     */
    public static long getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packInfo != null) {
                return packInfo.versionCode;
            }
            return -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns the decoded default string both when PackageInfo is null and when the lookup throws.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packInfo != null) {
                return packInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Strings.StringDecoder.decode("", "");
    }

    /**
     * 0: 无网络或未知
     * 1: wifi
     * 2-4: 按SIM运营商代码区分
     */

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the result is 0. Wi-Fi is checked before any SIM check, so a
        // device on Wi-Fi that also has a SIM gets 1.
        if (networkInfo == null) return 0;
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
            // The MCC+MNC operator string is compared by exact equality. Two codes share the
            // result 2, one gives 3, one gives 4, and any other code, including an empty one,
            // gives 0.
            String spCode = tm.getSimOperator();
            if (Strings.StringDecoder.decode("", "").equals(spCode) || Strings.StringDecoder.decode("", "").equals(spCode))
                return 2;
            if (Strings.StringDecoder.decode("", "").equals(spCode)) return 3;
            if (Strings.StringDecoder.decode("", "").equals(spCode)) return 4;
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns three values in this order: width in pixels, height in pixels, and density in dpi,
     * all taken from the default display, e.g. {1080, 2340, 440}.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels, metrics.densityDpi};
    }

    /**
     * Uses the country of the resources' configured locale, upper-cased. If anything throws, the
     * empty string is kept.
     */
    private static String getCountryCode(Context context) {
        String countryCode = "";
        try {
            countryCode = context.getResources().getConfiguration().locale.getCountry().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    public static String getSimCountryIso(Context context) {
        String code = "";
        try {
            TelephonyManager tel = (TelephonyManager) context.getSystemService(Strings.StringDecoder.decode("", ""));
            code = tel.getSimCountryIso();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty SIM country, as on a device without a SIM, falls back to the locale
        // country. Both paths are upper-cased, e.g. "us" becomes "US".
        if (TextUtils.isEmpty(code))
            code = getCountryCode(context);
        return code.toUpperCase();
    }

    public static String getLocale() {
        String locale;
        // A language already set in LocaleUtils.language takes precedence over the system default
        // and is returned unchanged.
        if (!TextUtils.isEmpty(LocaleUtils.language)) {
            locale = LocaleUtils.language;
            DZQLog.d(TAG, Strings.StringDecoder.decode("", "") + locale);
            return locale;
        }
        locale = Locale.getDefault().getLanguage();
        // The default country is appended after a decoded separator only for one specific decoded
        // language. Any other language is returned bare.
        if (Strings.StringDecoder.decode("", "").equals(locale)) {
            locale += Strings.StringDecoder.decode("", "") + Locale.getDefault().getCountry();
        }
        return locale;
    }

    public static String getDigestHex(String data) {
        String mHex = "";
        // Null or empty input returns "" at once. The bytes come from the platform default
        // charset, so the same text can hash differently where that default differs.
        if (TextUtils.isEmpty(data)) return mHex;
        try {
            MessageDigest md = MessageDigest.getInstance(Strings.StringDecoder.decode("", ""));
            byte[] bytes = md.digest(data.getBytes());
            for (byte aByte : bytes) {
                // Masking with 0xFF turns the signed byte into 0..255, e.g. -16 becomes 240 and
                // prints "f0". A value below 16, such as 5, prints the single digit "5" and gets
                // the decoded prefix.
                String hex = Integer.toHexString(aByte & 0xFF);
                if (hex.length() == 1) {
                    hex = Strings.StringDecoder.decode("", "") + hex;
                }
                mHex += hex;
            }
            return mHex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取库的版本号
     */
    public static int getLibraryVersion() {
        // A fixed constant in the class; it is not read from the package.
        return 24081209;
    }

    /**
     * 获取元数据参数，不存在时返回-1
     *
     * @param paramName 参数名
     * @return 元数据参数值
     */
    public static int getMetaDataIntOrNegative(Context context, String paramName) {

        // Delegates with -1 as the default value.
        return getMetaDataInt(context, paramName, -1);
    }

    public static int getMetaDataInt(Context context, String paramName, int defaultVal) {

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // The key must be present. If it holds a non-integer value, Bundle.getInt returns 0
            // rather than defaultVal.
            if (appInfo.metaData != null && appInfo.metaData.containsKey(paramName)) {
                int result = appInfo.metaData.getInt(paramName);
                DZQLog.d(TAG, Strings.StringDecoder.decode("", "") + result);
                return result;
            }
        } catch (Exception e) {
            // A lookup failure is both printed and logged, then falls through to defaultVal.
            e.printStackTrace();
            Log.e(TAG, Strings.StringDecoder.decode("", "") + e.getMessage());

        }
        return defaultVal;
    }

    /**
     * 获取元数据参数
     *
     * @param paramName 参数名
     * @return 元数据参数值，不存在时为false
     */
    public static boolean getMetaDataBoolean(Context context, String paramName) {
        boolean result = false;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null && appInfo.metaData.containsKey(paramName)) {

                // Bundle.getBoolean yields false for a non-boolean value, which matches the
                // starting default, so every failing case returns false.
                result = appInfo.metaData.getBoolean(paramName);
                DZQLog.d(TAG, Strings.StringDecoder.decode("", "") + paramName + Strings.StringDecoder.decode("", "") + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        return result;
    }

    /**
     * 获取元数据字符串
     *
     * @param paramName 参数名
     */
    public static String getMetaDataString(Context context, String paramName) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null && appInfo.metaData.containsKey(paramName)) {

                // Concatenating with "" turns any stored type into text, e.g. an integer 5 becomes
                // "5", and a key mapped to null becomes the text "null".
                result = result + appInfo.metaData.get(paramName);
                DZQLog.d(TAG, Strings.StringDecoder.decode("", "") + paramName + Strings.StringDecoder.decode("", "") + result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, Strings.StringDecoder.decode("", "") + e.getMessage());
        }
        return result;
    }


    /**
     * 是不是在已知列表中（不区分大小写）
     */
    public static boolean isInKnownList(String value) {
        String[] knownValues = {Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", "")};
        // value is upper-cased before an exact list lookup, so a match needs the entry in its
        // upper-case form. value must be non-null.
        if (Arrays.asList(knownValues).contains(value.toUpperCase()))
            return true;
        else
            return false;
    }

    public static void logSignatureDigests(Context context) {
        try {
            // Retrieve package using PackageManager
            final String packageName = context.getPackageName();
            // GET_SIGNATURES fills packageInfo.signatures with the signing certificates, and each
            // one is handled separately below.
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);

            // Every APK can be signed by multiple signatures
            for (Signature signature : packageInfo.signatures) {
                byte[] signatureBytes = signature.toByteArray();
                // A fresh digest is made per signature, so each certificate is hashed on its own.
                // Each byte is formatted with a decoded pattern, and the joined text is logged
                // under a decoded tag.
                MessageDigest messageDigest = MessageDigest.getInstance(Strings.StringDecoder.decode("", ""));
                byte[] digest = messageDigest.digest(signatureBytes);
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    hexString.append(String.format(Strings.StringDecoder.decode("", ""), b));
                }
                Log.d(Strings.StringDecoder.decode("", ""), hexString.toString());
            }
        } catch (Throwable t) {
            // Throwable is caught, so even an error during the lookup only logs its message and
            // returns.
            Log.d(TAG, Strings.StringDecoder.decode("", "") + t.getMessage());
        }

    }

    public static void logChunked(String prefix, String msg) {
        try {
            // msg must be non-null, since only JSONException is caught. Text starting with one
            // decoded marker is parsed as a JSONObject and text starting with another as a
            // JSONArray, then re-serialized with a 4-space indent. Text that fails to parse is
            // logged unchanged.
            if (msg.startsWith(Strings.StringDecoder.decode("", ""))) {
                JSONObject obj = new JSONObject(msg);

                msg = obj.toString(4); // 4 spaces indent
            } else if (msg.startsWith(Strings.StringDecoder.decode("", ""))) {
                JSONArray arr = new JSONArray(msg);
                msg = arr.toString(4);
            }
        } catch (JSONException ignore) { /* keep original msg */ }
        logBanner(true);
        // The prefix becomes the first line. Each line after the split is written as its own
        // warn-level entry with a decoded lead, between the opening and closing banners.
        String[] lines = (prefix + lineSeparator + msg).split(lineSeparator);
        for (String line : lines) {
            String lineStr = Strings.StringDecoder.decode("", "") + line;
            Log.w(Strings.StringDecoder.decode("", ""), lineStr);
        }
        logBanner(false);
    }

    private static void logBanner(boolean isBeginner) {
        // true picks the opening banner tag and false the closing one; the message text is the
        // same decoded value in both cases.
        Log.w(isBeginner ? Strings.StringDecoder.decode("", "") : Strings.StringDecoder.decode("", ""),
                Strings.StringDecoder.decode("", ""));
    }

}
