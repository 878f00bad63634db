package com.prirora.qa.device;

import android.content.Context;

/**
 * Looks up the id of the app's resource of the given type and name (0 when there is none).
 */
public class IntPrefsReader {
    public static int readInt(Context context, String defType, String name) {
        return context.getResources().getIdentifier(name, defType, context.getPackageName());
    }
}
