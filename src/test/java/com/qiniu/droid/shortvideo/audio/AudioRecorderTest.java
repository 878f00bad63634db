/*
 * Tests AudioRecorder under Robolectric by replacing the shadow microphone's read source. Each
 * test builds a recorder from a default PLMicrophoneSetting and attaches a Frames listener. It
 * then starts the recorder, waits on the listener's latch and stops the recorder. Callbacks arrive
 * on the recorder's own thread and the test thread reads the results afterwards. resetMicrophone
 * clears the source after every test, so a custom source cannot carry over into the next test.
 */
package com.qiniu.droid.shortvideo.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.qiniu.pili.droid.shortvideo.PLAudioFrameListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class AudioRecorderTest {

    /**
     * Listener shared by the recorder's thread, which fills the lists, and the test thread, which
     * reads them after await; that sharing is why each list is synchronized.
     */
    private static final class Frames implements PLAudioFrameListener {
        final List<byte[]> data = Collections.synchronizedList(new ArrayList<byte[]>());
        final List<Long> timestamps = Collections.synchronizedList(new ArrayList<Long>());
        final List<Integer> errors = Collections.synchronizedList(new ArrayList<Integer>());
        final CountDownLatch two = new CountDownLatch(2);

        @Override
        public void onAudioFrameAvailable(byte[] frame, long timestampNs) {
            // Only the first two frames are kept. Later frames still count the latch down, but it
            // stays at zero, so the lists stop growing while the recorder runs until
            // stopRecording.
            if (two.getCount() > 0) {
                // Cloned so the stored bytes do not depend on whether the recorder reuses the
                // array for its next read.
                data.add(frame.clone());
                timestamps.add(timestampNs);
            }
            two.countDown();
        }

        @Override
        public void onAudioRecordFailed(int errorCode) {
            errors.add(errorCode);
            // An error counts toward the latch too, so await returns after any two callbacks,
            // whether frames or errors.
            two.countDown();
        }

        void await() throws InterruptedException {
            // Fails the test if two callbacks have not arrived within five seconds.
            assertTrue(two.await(5, TimeUnit.SECONDS));
        }
    }

    // a microphone whose samples are all 7
    private static void loudSource() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Fills exactly the requested range and reports all of it as read, so every read
                // is a full buffer of 7s.
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 7);
                return sizeInBytes;
            }
        });
    }

    @After
    public void resetMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsFramesStampedBySampleCountUntilStopped() throws Exception {
        loudSource();
        AudioRecorder recorder = new AudioRecorder(new PLMicrophoneSetting());
        Frames frames = new Frames();
        recorder.setFrameListener(frames);

        assertTrue(recorder.startRecording());
        // A second start while already recording returns false.
        assertFalse(recorder.startRecording());
        frames.await();
        recorder.stopRecording();

        // 1024 mono 16-bit samples a read; at 44.1 kHz the next frame is 1024 / 44100 s later
        assertEquals(2048, frames.data.get(0).length);
        assertEquals(7, frames.data.get(0)[0]);
        // Expects the step rounded down to whole microseconds. 1024 * 1,000,000 / 44100 = 23219 us
        // by integer division, which is 23,219,000 ns between the first two timestamps.
        assertEquals(1024 * 1_000_000L / 44100 * 1000, frames.timestamps.get(1) - frames.timestamps.get(0));
        // After stopRecording the same recorder can start again.
        assertTrue(recorder.startRecording());
        recorder.stopRecording();
    }

    @Test
    public void mutedRecorderSendsSilence() throws Exception {
        loudSource();
        AudioRecorder recorder = new AudioRecorder(new PLMicrophoneSetting());
        Frames frames = new Frames();
        recorder.setFrameListener(frames);
        // Muted before start. The source still returns 7s, so an all-zero frame shows that the
        // recorder itself replaces the data.
        recorder.setMuted(true);

        recorder.startRecording();
        frames.await();
        recorder.stopRecording();

        // 2048 zero bytes, one read of 1024 16-bit samples.
        assertArrayEquals(new byte[2048], frames.data.get(0));
    }

    @Test
    public void readErrorReachesTheListener() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Every read fails with the same error code.
                return AudioRecord.ERROR_INVALID_OPERATION;
            }
        });
        AudioRecorder recorder = new AudioRecorder(new PLMicrophoneSetting());
        Frames frames = new Frames();
        recorder.setFrameListener(frames);

        recorder.startRecording();
        // The latch must not reach zero within one second, because no frame arrives and only one
        // error callback comes.
        assertFalse(frames.two.await(1, TimeUnit.SECONDS));
        recorder.stopRecording();

        // Exactly one error is reported in that time, and no frame.
        assertEquals(Arrays.asList(AudioRecord.ERROR_INVALID_OPERATION), frames.errors);
        assertTrue(frames.data.isEmpty());
    }

    @Test
    public void formatTheMicrophoneCannotGiveIsRefused() {
        PLMicrophoneSetting setting = new PLMicrophoneSetting();
        // 8-bit PCM is set, and startRecording refuses it, returning false.
        setting.setAudioFormat(AudioFormat.ENCODING_PCM_8BIT);
        AudioRecorder recorder = new AudioRecorder(setting);

        assertFalse(recorder.startRecording());
    }
}
