/*
 * Wraps android.util.Log so that each call writes only while the static debugMod flag is on.
 * setDebugMod also copies the flag into AppLogger.debugMod, which keeps the two in step. The flag
 * starts off, so nothing is logged until setDebugMod(true) is called.
 */
package com.prirora.qa.utils.log;

import android.util.Log;

/**
 * The SDK's log: writes only while the game's SDKConfig.debug is on.
 */
public class DZQLog {

    private static boolean debugMod;

    public static boolean getDebugMod() {
        return debugMod;
    }

    public static void setDebugMod(boolean debug) {
        debugMod = debug;
        AppLogger.debugMod = debug;
    }

    public static void d(String tag, String msg) {
        if (debugMod) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (debugMod) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (debugMod) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debugMod) {
            Log.e(tag, msg);
        }
    }

    /**
     * Logs the full stack trace at error level, under this class's simple name.
     */
    public static void LogException(Throwable throwable) {
        if (debugMod) {
            Log.e(DZQLog.class.getSimpleName(), Log.getStackTraceString(throwable));
        }
    }
}
