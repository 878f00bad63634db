/*
 * Writes one info entry under the given tag, with the prefix followed directly by the number; for
 * example, ("w=", 5) logs "w=5".
 */
package app.log;

import com.qiniu.droid.shortvideo.frame.Logger;

public final class KeyValueWriter {

    public static void putEntry(String prefix, int value, Logger logger, String tag) {
        logger.info(tag, prefix + value);
    }
}
