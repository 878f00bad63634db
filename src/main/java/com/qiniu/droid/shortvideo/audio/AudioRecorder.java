/*
 * Captures PCM audio from the microphone on a dedicated thread and hands each buffer, with a
 * timestamp in nanoseconds, to a registered listener. startRecording builds an AudioRecord from
 * the microphone setting, optionally attaches noise suppression and echo cancellation to its
 * session, starts it and launches the read loop. stopRecording signals the loop, waits briefly for
 * it and releases the recorder and the effects. The read loop shares the buffer, the mute flag and
 * the timestamp state with the delivery path. A negative read result tells the listener of the
 * failure and ends the loop.
 */
package com.qiniu.droid.shortvideo.audio;

import bridge.TextLookup;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.NoiseSuppressor;

import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.pili.droid.shortvideo.PLAudioFrameListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;

import java.util.Arrays;

public final class AudioRecorder {
    private PLMicrophoneSetting setting;
    private AudioRecord recorder;
    private NoiseSuppressor noiseSuppressor;
    private AcousticEchoCanceler echoCanceler;
    private Thread recordThread;
    /**
     * Pairs start and stop, so a second start, or a stop without a start, only logs and returns.
     */
    private boolean recording = false;
    private boolean muted = false;
    private PLAudioFrameListener frameListener;
    private int channelCount;
    /**
     * Allocated by the read thread on its first pass and reused for every read, so listeners
     * receive the same array each time.
     */
    private byte[] buffer;
    /**
     * Volatile because stopRecording writes it on the caller thread while the read loop polls it
     * on the record thread.
     */
    private volatile boolean stopRequested = false;

    /**
     * Timestamp base in microseconds, and the samples delivered since that base; optimizePts
     * extrapolates timestamps from the two.
     */
    private long ptsOffset = 0L;
    private long sampleCount = 0L;

    public AudioRecorder(PLMicrophoneSetting setting) {
        this.setting = setting;

    }


    public boolean startRecording() {
        Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        if (this.recording) {
            Logger.MUXER.warn(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return false;
        }
        // Any configuration other than stereo counts as mono; the count sizes the buffer and
        // converts bytes to samples.
        channelCount = setting.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;

        int minBufferSize = AudioRecord.getMinBufferSize(setting.getSampleRate(), setting.getChannelConfig(), setting.getAudioFormat());
        if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            Logger.MUXER.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return false;
        }
        try {
            // Four times the minimum size gives the device buffer room while the read thread is
            // busy delivering.
            recorder = new AudioRecord(setting.getAudioSource(),
                    setting.getSampleRate(),
                    setting.getChannelConfig(),
                    setting.getAudioFormat(),
                    minBufferSize * 4);
        } catch (IllegalArgumentException e) {
            Logger.MUXER.error(TextLookup.lookup("", ""),
                    new StringBuilder(TextLookup.lookup("", "")).append(e.getMessage()).toString());
            return false;
        }

        if (isNoiseSuppressEnabled()) {
            noiseSuppressor = NoiseSuppressor.create(recorder.getAudioSessionId());
            if (noiseSuppressor != null) {
                Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
                noiseSuppressor.setEnabled(true);
            }
        }
        if (isEchoCancelEnabled()) {
            echoCanceler = AcousticEchoCanceler.create(recorder.getAudioSessionId());
            if (echoCanceler != null) {
                Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
                echoCanceler.setEnabled(true);
            }
        }
        // A constructor that does not throw can still leave the recorder uninitialized, so this is
        // checked before recording starts.
        if (recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
            Logger.MUXER.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return false;
        }
        recorder.startRecording();
        if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            Logger.MUXER.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return false;
        }
        // Resetting the sample count makes the first frame of each session set a new timestamp
        // base.
        sampleCount = 0L;
        ptsOffset = 0L;
        stopRequested = false;
        recordThread = new Thread(readTask);
        recordThread.setPriority(Thread.MAX_PRIORITY);
        recordThread.start();
        recording = true;
        Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        return true;
    }

    private final Runnable readTask = new Runnable() {
        @Override
        public void run() {
            while (!stopRequested) {
                if (buffer == null) {
                    // For example, stereo gives 2 * 1024 * 2 = 4096 bytes, that is 1024 samples
                    // per channel.
                    buffer = new byte[channelCount * 1024 * 2];//单位是字节, short 2字节
                }
                // This read blocks; a negative result is an AudioRecord error code.
                int readResult = recorder.read(buffer, 0, buffer.length);
                Logger.MUXER.verbose(TextLookup.lookup("", ""), TextLookup.lookup("", "") + readResult);
                if (readResult < 0) {
                    reportReadError(readResult);
                    stopRequested = true;
                } else {
                    dispatchBuffer(buffer);
                }
            }
        }
    };

    /**
     * 停止本地录音 并释放资源
     */
    public void stopRecording() {
        Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        if (!recording) {
            Logger.MUXER.warn(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }
        // The flag ends the loop after its current read; interrupt and the one-second cap on join
        // keep stop from waiting indefinitely on a blocked read.
        stopRequested = true;
        try {
            recordThread.interrupt();
            recordThread.join(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            recorder.stop();
        }
        recorder.release();
        if (noiseSuppressor != null) {
            Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
        }
        if (echoCanceler != null) {
            Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            echoCanceler.setEnabled(false);
            echoCanceler.release();
        }
        recording = false;
        Logger.MUXER.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
    }

    private boolean isNoiseSuppressEnabled() {
        return setting != null && setting.isNSEnabled();
    }

    private boolean isEchoCancelEnabled() {
        return setting != null && setting.isAECEnabled();
    }

    private void dispatchBuffer(byte[] data) {
        deliverFrame(data);
    }

    private void deliverFrame(byte[] data) {
        if (frameListener == null) {
            return;
        }
        // Muting zeroes the buffer in place, so frames keep their length and timing but carry
        // silence.
        if (muted) {
            Arrays.fill(data, (byte) 0);
        }
        long pts;
        // Samples per channel: bytes / channels / 2 bytes per sample, for example 4096 / 2 / 2 =
        // 1024.
        int sampleCount = data.length / channelCount / 2;
        // Timestamps are in microseconds until delivery, where they are multiplied by 1000 into
        // nanoseconds.
        pts = System.nanoTime() / 1000L;
        pts = optimizePts(pts, sampleCount);
        frameListener.onAudioFrameAvailable(data, pts * 1000L);
    }

    private void reportReadError(int errorCode) {
        notifyRecordFailed(errorCode);
    }

    private void notifyRecordFailed(int errorCode) {
        Logger.MUXER.error(TextLookup.lookup("", ""), TextLookup.lookup("", "") + errorCode);
        if (frameListener != null) {
            frameListener.onAudioRecordFailed(errorCode);
        }
    }

    public void setFrameListener(PLAudioFrameListener listener) {
        frameListener = listener;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * 根据采样率对pts进行矫正,当一次音频数据处理,超过2帧时间,就重新计算这个pts的初始值,否则就使用上次的值
     */
    private long optimizePts(long pts, long sampleCount) {
        // For example, at 44100 Hz with 1024 samples, buffered = 23219 µs, which is subtracted so
        // that pts marks the frame's start. The first frame sets ptsOffset to that value. The next
        // frame's expected pts is offset + 23219. If the measured pts is at least 46438 µs later
        // than that, the base is reset to it; otherwise the expected value is used, smoothing
        // jitter.
        if (!setting.isAudioPtsOptimizeEnabled()) {
            return pts;
        }
        long buffered = sampleCount * 1000000L / setting.getSampleRate();
        pts -= buffered;
        if (this.sampleCount == 0) {
            ptsOffset = pts;
            this.sampleCount = 0;
        }
        long newPts = this.sampleCount * 1000000L / setting.getSampleRate() + ptsOffset;
        if (pts - newPts >= buffered * 2) {
            ptsOffset = pts;
            this.sampleCount = 0;
        } else {
            pts = newPts;
        }
        // Counted after the choice, so the next frame's expected pts follows this frame's samples.
        this.sampleCount += sampleCount;
        return pts;
    }
}
