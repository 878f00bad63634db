/*
 * Exercises VideoFrameExtractor and MediaUtils on files in a per-test TemporaryFolder. Tracks are
 * supplied through Robolectric's extractor shadow and still frames through its retriever shadow.
 * The constructor needs the file to exist. Frame lookup by time goes to the retriever, while the
 * frame count depends on a video track in the extractor.
 */
package com.qiniu.droid.shortvideo.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.media.MediaFormat;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoFrameExtractorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void missingFileIsRefused() {
        try {
            // A path that does not exist is rejected with IllegalArgumentException.
            new VideoFrameExtractor(new File(folder.getRoot(), "none.mp4").getPath());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    // the track lookup reads the mime type under a hidden key: "" finds none, and startsWith throws
    @Test
    public void fileWithATrackStopsAtTheHiddenMimeKey() throws Exception {
        String path = folder.newFile("clip.mp4").getPath();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[16]);
        try {
            new VideoFrameExtractor(path);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            // MediaUtils.getFrameRate fails the same way on the same file.
            MediaUtils.getFrameRate(path);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void framesComeFromTheRetrieverInTheirPixelFormat() throws Exception {
        String path = folder.newFile("stills.mp4").getPath();
        // Frames are keyed in microseconds: 40,000 us and 80,000 us are 40 ms and 80 ms.
        ShadowMediaMetadataRetriever.addFrame(path, 40_000L, Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(path, 80_000L, Bitmap.createBitmap(8, 4, Bitmap.Config.ALPHA_8));
        VideoFrameExtractor extractor = new VideoFrameExtractor(path);

        // 40 ms maps to the 40,000 us ARGB_8888 frame, which comes back.
        assertNotNull(extractor.getFrameAtMs(40, false, 0, 0));
        // The ALPHA_8 frame at 80 ms comes back null, and at 120 ms there is no frame at all.
        assertNull(extractor.getFrameAtMs(80, false, 0, 0));
        assertNull(extractor.getFrameAtMs(120, false, 0, 0));
        // no video track to count
        assertEquals(-1, extractor.getFrameCount(false));
        extractor.release();
    }

    @Test
    public void fileSizeIsTheFilesLength() throws Exception {
        File clip = folder.newFile("sized.mp4");
        Files.write(clip.toPath(), new byte[1234]);

        // getFileSize is the byte length written to the file.
        assertEquals(1234, new VideoFrameExtractor(clip.getPath()).getFileSize());
    }
}
