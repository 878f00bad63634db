/*
 * Checks the level gate of Logger's channels through ShadowLog, which records each
 * android.util.Log call by tag.
 */
package com.qiniu.droid.shortvideo.frame;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void levelGateLetsInfoAndAboveThrough() {
        // With the default level, verbose and debug are dropped; info and error pass, so the tag
        // gets two entries.
        Logger.GL.verbose("gate", "v");
        Logger.GL.debug("gate", "d");
        Logger.GL.info("gate", "i");
        Logger.GL.error("gate", null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("gate");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        // A null message is logged as the text "null".
        assertEquals("null", logs.get(1).msg);

        // the channel names are hidden strings, so every channel answers to the tag ""
        ShadowLog.setLoggable("", Log.DEBUG);
        // With "" loggable at DEBUG, the DECODER channel's debug call now passes, making three
        // entries under "gate".
        Logger.DECODER.debug("gate", "d");
        assertEquals(3, ShadowLog.getLogsForTag("gate").size());
        // The one-argument form logs under the tag "", and this message becomes that tag's last
        // entry.
        Logger.TEXTURE.error("no tag");
        List<ShadowLog.LogItem> untagged = ShadowLog.getLogsForTag("");
        assertEquals("no tag", untagged.get(untagged.size() - 1).msg);
    }
}
