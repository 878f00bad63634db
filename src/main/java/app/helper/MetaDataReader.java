/*
 * Reads a string from the application's manifest meta-data Bundle, returning a decoded default
 * when there is no Bundle, the key is absent or the value is empty, or the package cannot be
 * found.
 */
package app.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import bridge.StringDecoder;

public class MetaDataReader {


    public static String getMetaDataString(Context context, String key) {
        String value;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle appBundle = info.metaData;
            if (appBundle == null) {
                return StringDecoder.decode("", "");
            }

            value = appBundle.getString(key);
            // The first two characters are dropped; for example, "x:abc" becomes "abc". A
            // two-character value ends up empty and falls back to the default, while a
            // one-character value is kept.
            if (value != null && value.length() > 1) {
                value = value.substring(2, value.length());
            }

            if (TextUtils.isEmpty(value)) {
                value = StringDecoder.decode("", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return StringDecoder.decode("", "");
        }

        return value;
    }
}
