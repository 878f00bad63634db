package com.prirora.qa.utils.log;

/**
 * The network and float-window log: the same switch as {@link DZQLog}.
 */
public class AppLogger {

    public static boolean debugMod;

    public static void d(String tag, String msg) {
        DZQLog.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        DZQLog.i(tag, msg);
    }

    public static void LogException(Throwable throwable) {
        DZQLog.LogException(throwable);
    }
}
