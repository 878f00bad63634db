/*
 * Runs BaseDecoder and AsyncDecoder on a one-track clip registered with Robolectric's extractor
 * shadow. The extractor gets its data source and has its track selected before a decoder is built
 * from it and the track's format. Frame, error and end listeners record what the decode thread
 * reports into synchronized lists. The test thread waits on a latch that only the end listener
 * releases. The assertions check the order of callbacks: frames come first, end-of-stream is
 * flagged only on the last frame callback, and onEnd follows.
 */
package com.qiniu.droid.shortvideo.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class BaseDecoderTest {

    // the decode thread feeds the track to the codec and hands each output to the listener until the end;
    // Robolectric's codec passes samples through (on a device the hidden mime key stops it with error 17)
    @Test
    public void decodesTheTrackToItsEndOnItsOwnThread() throws Exception {
        String clip = "/sdcard/clip.mp4";
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[64]);
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(clip);
        extractor.selectTrack(0);
        BaseDecoder decoder = new BaseDecoder(extractor, extractor.getTrackFormat(0), true);
        final List<Boolean> ends = Collections.synchronizedList(new ArrayList<Boolean>());
        final List<Integer> errors = Collections.synchronizedList(new ArrayList<Integer>());
        final CountDownLatch finished = new CountDownLatch(1);
        decoder.setFrameListener(new BaseDecoder.OnFrameListener() {
            @Override
            public void onFrame(ByteBuffer buffer, int sampleSize, long pts, long dts, boolean eos) {
                ends.add(eos);
            }
        });
        decoder.setErrorListener(new BaseDecoder.OnErrorListener() {
            @Override
            public void onError(int error) {
                errors.add(error);
            }
        });
        decoder.setEndListener(new BaseDecoder.OnEndListener() {
            @Override
            public void onEnd() {
                finished.countDown();
            }
        });

        assertTrue(decoder.startTask());
        // A second startTask while the task is already running returns false.
        assertFalse(decoder.startTask());
        // Waits for onEnd, which comes from the decode thread after the last frame callback.
        assertTrue(finished.await(5, TimeUnit.SECONDS));

        assertTrue(errors.isEmpty());
        // Two frame callbacks: one carrying data with eos false, then a final one with eos true.
        assertEquals(2, ends.size());
        assertFalse(ends.get(0));
        assertTrue(ends.get(1));
        // By the time onEnd has fired, the decoder no longer reports itself as running.
        assertFalse(decoder.isRunning());
    }

    // Robolectric's extractor gives every sample the time 0: the async decoder drops (and frees) the repeats,
    // though there are more of them than the codec's 10 buffers, and still passes the end on
    @Test
    public void asyncDecoderDropsRepeatedTimesButNotTheEnd() throws Exception {
        String clip = "/sdcard/repeats.mp4";
        // 12 × 512 bytes of sample data for one track; every sample carries the same time, 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip), MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[512 * 12]);
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(clip);
        extractor.selectTrack(0);
        // Unlike the first test, no error listener is set here.
        AsyncDecoder decoder = new AsyncDecoder(extractor, extractor.getTrackFormat(0), true);
        final List<Boolean> ends = Collections.synchronizedList(new ArrayList<Boolean>());
        final CountDownLatch finished = new CountDownLatch(1);
        decoder.setFrameListener(new BaseDecoder.OnFrameListener() {
            @Override
            public void onFrame(ByteBuffer buffer, int sampleSize, long pts, long dts, boolean eos) {
                ends.add(eos);
            }
        });
        decoder.setEndListener(new BaseDecoder.OnEndListener() {
            @Override
            public void onEnd() {
                finished.countDown();
            }
        });

        assertTrue(decoder.startTask());
        // The end must still arrive within 5 seconds, even with more repeated samples than codec
        // buffers.
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        // Only the first frame and the end reach the listener; every repeat of time 0 is dropped
        // before onFrame.
        assertEquals(Arrays.asList(false, true), ends);
    }
}
