package app.log;

import com.qiniu.droid.shortvideo.frame.h;

public final class KeyValueWriter {

    public static void putEntry(String prefix, int value, h logger, String tag) {
        logger.c(tag, prefix + value);
    }
}
