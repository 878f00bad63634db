/*
 * Checks WatermarkManager by passing texture id 3 through processFrame and reading the returned
 * texture and the settings the manager reports. Queued watermark, filter and render tasks have no
 * effect until a later processFrame runs them, so each test queues first, draws a frame, then
 * asserts. A GIF watermark with a start time and duration is checked against frame times before,
 * inside and after its window.
 */
package com.qiniu.droid.shortvideo.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import com.qiniu.pili.droid.shortvideo.PLGifWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WatermarkManagerTest {

    // a 2x2 GIF of two frames (red, then blue), 100 ms each
    private static final byte[] GIF = {71, 73, 70, 56, 57, 97, 2, 0, 2, 0, -128, 0, 0, -1, 0, 0, 0, 0, -1,
            33, -7, 4, 0, 10, 0, 0, 0, 44, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 4, 4, 65, 16, 5, 0,
            33, -7, 4, 0, 10, 0, 0, 0, 44, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 4, 12, -61, 48, 5, 0, 59};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each test builds a fresh manager sized 640x360 before any frame, so no queued task carries
     * over from another test.
     */
    private static WatermarkManager manager() {
        WatermarkManager manager = new WatermarkManager(RuntimeEnvironment.getApplication());
        manager.setSize(640, 360);
        return manager;
    }

    /**
     * A blank 64x32 bitmap is enough because the tests look only at which setting is active and
     * whether the returned texture changes, never at drawn pixels.
     */
    private static PLWatermarkSetting logo() {
        PLWatermarkSetting setting = new PLWatermarkSetting();
        setting.setBitmap(Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888));
        setting.setPosition(0.1f, 0.1f);
        setting.setSize(0.2f, 0.1f);
        return setting;
    }

    @Test
    public void queuedWatermarkIsDrawnFromTheNextFrame() {
        WatermarkManager manager = manager();
        PLWatermarkSetting logo = logo();
        // With nothing queued the input id comes back unchanged, and the later inequality compares
        // against this.
        assertEquals(3, manager.processFrame(3));

        manager.queueWatermark(logo);
        // Queuing alone does not apply the setting. It stays null until a frame runs the queue.
        assertNull(manager.getWatermarkSetting());
        int drawn = manager.processFrame(3);

        assertSame(logo, manager.getWatermarkSetting());
        // Once drawn, the output differs from the input id, and a second frame with no new task
        // returns that same id.
        assertNotEquals(3, drawn);
        assertEquals(drawn, manager.processFrame(3));
    }

    // the task keys are hidden strings: every task but a GIF's is queued under "", and the last one queued wins
    @Test
    public void tasksUnderTheHiddenKeyReplaceEachOther() {
        WatermarkManager manager = manager();
        manager.queueFilter("lut.png", true);
        manager.queueWatermark(logo());
        manager.processFrame(3);
        // The filter was queued first under the same key as the watermark, so the watermark
        // replaced it and no filter path was ever set.
        assertNull(manager.getFilterPath());

        // the dual-video mix is replaced by the watermark task that queueRender itself queues after it
        manager.queueRender("first.mp4", "second.mp4", 640, 360);
        manager.processFrame(3);
        assertNull(manager.getMusicPath());
        assertNull(manager.getFilePath());
    }

    // a task queued while the frame runs the queued ones is kept for the next frame, not cleared unrun
    @Test
    public void taskQueuedWhileTasksRunIsRunOnTheNextFrame() {
        final WatermarkManager manager = manager();
        final PLWatermarkSetting second = logo();
        // getBitmap queues the second setting while the first frame is running the queue, which
        // puts a task into the queue mid-run.
        PLWatermarkSetting first = new PLWatermarkSetting() {
            @Override
            public Bitmap getBitmap() {
                manager.queueWatermark(second);
                return second.getBitmap();
            }
        };
        manager.queueWatermark(first);
        manager.processFrame(3);
        assertSame(first, manager.getWatermarkSetting());
        manager.processFrame(3);
        assertSame(second, manager.getWatermarkSetting());
    }

    @Test
    public void gifWatermarkIsDrawnOnlyInsideItsTimeWindow() throws Exception {
        // The GIF goes into the rule's temporary folder, so each run gets its own file.
        final File gif = folder.newFile("sticker.gif");
        Files.write(gif.toPath(), GIF);
        WatermarkManager manager = manager();
        manager.addGifWatermark(new PLGifWatermarkSetting() {
            @Override
            public String getFilePath() {
                return gif.getPath();
            }

            @Override
            public long getStartTimeMs() {
                return 1000;
            }

            @Override
            public long getDurationMs() {
                return 500;
            }
        });

        // Read as microseconds, the three times are 500 ms, 1200 ms and 1600 ms against a window
        // from 1000 to 1500 ms. Only the middle frame returns a texture other than the input.
        assertEquals(3, manager.processFrame(3, 500_000, true));
        assertNotEquals(3, manager.processFrame(3, 1_200_000, true));
        assertEquals(3, manager.processFrame(3, 1_600_000, true));
    }
}
