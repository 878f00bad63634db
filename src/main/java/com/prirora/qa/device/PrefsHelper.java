/*
 * Wraps SharedPreferences access in private-mode files whose file names and keys are produced by
 * StringDecoder.decode at each call. The typed getters and setters funnel into readBoolean,
 * readString or writeValue, which catch any exception, log a warning, and either return the
 * caller's default or skip the write. Because of those catches, a null Context raises no exception
 * out of these methods: the guarded ones return early, and the others fail inside the try and fall
 * back. Writes go through apply(), so later reads in this process see them at once while the disk
 * write happens in the background.
 */
package com.prirora.qa.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import bridge.StringDecoder;

public class PrefsHelper {

    public static void saveBoolean(Context context, boolean value) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    public static void saveString(Context context, String value) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    public static void putString(Context context, String value) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    public static void storeString(Context context, String value) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    public static void storeBoolean(Context context, boolean value) {
        // Returning early skips the write. Without this check, writeValue would still catch the
        // failure, with only an added warning in the log.
        if (context == null) {
            return;
        }
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    public static boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // The false default is what this reports both when the entry is missing and when it holds
        // a non-boolean value.
        return readBoolean(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
    }

    public static boolean isSet(Context context) {
        if (context == null) {
            return false;
        }
        return readBoolean(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
    }

    public static boolean isActive(Context context) {
        if (context == null) {
            return false;
        }
        return readBoolean(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
    }

    public static String getSavedString(Context context) {
        if (context == null) {
            return "";
        }
        // readString falls back to "" when the entry is missing or unreadable, so an empty result
        // cannot tell those two cases apart.
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "").toString();
    }

    public static String getStoredString(Context context) {
        if (context == null) {
            return "";
        }
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "").toString();
    }

    public static String getCachedString(Context context) {
        if (context == null) {
            return "";
        }
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "").toString();
    }

    public static void markEnabled(Context context) {
        // markEnabled issues two separate apply() writes of true. The second goes through
        // saveBoolean, which decodes its own file name and key.
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), true);
        saveBoolean(context, true);
    }

    public static String loadDeviceCode(Context context) {
        // There is no null guard here: a null context fails inside readString's try and yields the
        // "" default.
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "");
    }

    public static void saveDeviceCode(Context context, String code) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), code);
    }

    public static String loadOverrideCode(Context context) {
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "");
    }

    public static boolean isAgreed(Context context) {
        return readBoolean(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
    }

    public static void setAgreed(Context context, boolean agreed) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), agreed);
    }

    // The agreement page's confirm: the player has agreed.
    public static void clearCache(Context context) {
        setAgreed(context, true);
    }

    public static boolean isAgreementChecked(Context context) {
        return readBoolean(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), false);
    }

    public static void setAgreementChecked(Context context, boolean checked) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), checked);
    }

    public static void setPreRegistered(Context context, boolean preRegistered) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), preRegistered);
    }

    public static String load(Context context) {
        return readString(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), "");
    }

    public static void save(Context context, String value) {
        writeValue(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""), value);
    }

    /**
     * Pass-through that lets callers choose the file name and key themselves, with the same
     * fallback to defaultValue.
     */
    public static boolean booleanPref(Context context, String prefsName, String key, boolean defaultValue) {
        return readBoolean(context, prefsName, key, defaultValue);
    }

    public static void putPref(Context context, String prefsName, String key, Object value) {
        writeValue(context, prefsName, key, value);
    }

    public static boolean readBoolean(Context context, String prefsName, String key, boolean defaultValue) {
        try {
            // getBoolean throws ClassCastException when the key holds another type, such as a
            // String. The catch turns that into defaultValue.
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
        } catch (Exception e) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            return defaultValue;
        }
    }

    public static String readString(Context context, String prefsName, String key, String defaultValue) {
        try {
            // A non-string entry under this key makes getString throw. The catch then returns
            // defaultValue instead.
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
        } catch (Exception e) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
            return defaultValue;
        }
    }

    // Stores the value with the editor method that matches its boxed type.
    public static void writeValue(Context context, String prefsName, String key, Object value) {
        try {
            // For a null value, getClass() throws NullPointerException. The write is then logged
            // and nothing is stored; the existing key is not removed.
            String simpleName = value.getClass().getSimpleName();
            // 65535 is the largest char value and matches none of the type codes 0 to 4. An
            // unrecognised class such as Double therefore leaves the editor without a put.
            char type = 65535;
            SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            // The hash picks a case and equals then confirms it, because different names can share
            // a hash code. A hash hit whose equals fails leaves type at 65535.
            switch (simpleName.hashCode()) {
                case -1808118735: {
                    if (simpleName.equals(StringDecoder.decode("", ""))) {
                        type = 0;
                        break;
                    }
                    break;
                }
                case -672261858: {
                    if (simpleName.equals(StringDecoder.decode("", ""))) {
                        type = 1;
                        break;
                    }
                    break;
                }
                case 67973692: {
                    if (simpleName.equals(StringDecoder.decode("", ""))) {
                        type = 3;
                        break;
                    }
                    break;
                }
                case 1729365000: {
                    if (simpleName.equals(StringDecoder.decode("", ""))) {
                        type = 2;
                        break;
                    }
                    break;
                }
                case 2374300: {
                    if (simpleName.equals(StringDecoder.decode("", ""))) {
                        type = 4;
                        break;
                    }
                    break;
                }
            }
            // Going by the casts, the codes map as 0 String, 1 Integer, 2 Boolean, 3 Float and 4
            // Long.
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        edit.putBoolean(key, ((Boolean) value).booleanValue());
                    } else if (type == 3) {
                        edit.putFloat(key, ((Float) value).floatValue());
                    } else if (type == 4) {
                        edit.putLong(key, ((Long) value).longValue());
                    }
                } else {
                    edit.putInt(key, ((Integer) value).intValue());
                }
            } else {
                edit.putString(key, (String) value);
            }
            // apply() runs even when no put happened; an edit with no changes leaves the file as
            // it was.
            edit.apply();
        } catch (Exception e) {
            Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e.getMessage());
        }
    }
}
