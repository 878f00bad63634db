/*
 * Writes a media format's string form after an intro to the given logger at info level.
 */
package com.qiniu.droid.shortvideo.decode;

import android.media.MediaFormat;

import com.qiniu.droid.shortvideo.frame.Logger;

public final class FormatLogger {

    public static void logFormat(String intro, MediaFormat format, Logger logger, String tag) {
        logger.info(tag, intro + format);
    }
}
