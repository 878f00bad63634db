package com.qiniu.droid.shortvideo.audio;

import com.qiniu.pili.droid.shortvideo.PLAudioFrameListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video library's example (README): records one second of microphone audio into a raw PCM file
 * (16-bit mono, 44.1 kHz: the microphone setting's defaults) with the library's AudioRecorder.
 * Under Robolectric the microphone is its shadow, which hands out silence as fast as it is read.
 * Its name keeps it out of the test run; the README's command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordAudio {

    @Test
    public void record() throws Exception {
        final PLMicrophoneSetting setting = new PLMicrophoneSetting();
        final File file = new File("target/recorded.pcm").getAbsoluteFile();
        final long oneSecondNs = 1_000_000_000L;
        final CountDownLatch done = new CountDownLatch(1);
        final long[] span = new long[3]; // first timestamp, last timestamp, frames written
        try (final FileOutputStream out = new FileOutputStream(file)) {
            AudioRecorder recorder = new AudioRecorder(setting);
            recorder.setFrameListener(new PLAudioFrameListener() {
                @Override
                public void onAudioFrameAvailable(byte[] data, long timestampNs) {
                    if (done.getCount() == 0) {
                        return;
                    }
                    if (span[2] == 0) {
                        span[0] = timestampNs;
                    }
                    try {
                        out.write(data);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    span[1] = timestampNs;
                    span[2]++;
                    if (timestampNs - span[0] >= oneSecondNs) {
                        done.countDown();
                    }
                }

                @Override
                public void onAudioRecordFailed(int errorCode) {
                    System.out.println("microphone read failed: " + errorCode);
                }
            });
            if (!recorder.startRecording()) {
                System.out.println("the recorder did not start");
                return;
            }
            boolean finished = done.await(10, TimeUnit.SECONDS);
            recorder.stopRecording();
            System.out.println(finished ? "recorded one second of audio" : "stopped before one second");
        }
        System.out.println("file: " + file + " (" + file.length() + " bytes, " + setting.getSampleRate() + " Hz, 16-bit mono PCM)");
        System.out.println("frames: " + span[2] + ", timestamps " + span[0] / 1000 + " us to " + span[1] / 1000 + " us");
    }
}
