/*
 * Runs the base decoder's codec in callback mode. run() prepares a Looper on the task thread,
 * binds a Handler to it and passes both to configureCodec, so every MediaCodec callback below
 * executes on that thread. Input callbacks copy extractor samples into codec buffers and signal
 * end of stream once no data remains. Output callbacks drop repeated timestamps and codec-config
 * buffers and hand the rest to handleOutputBuffer. The thread then blocks in Looper.loop until
 * stop() quits the looper, after which release() frees the codec and, if owned, the extractor.
 */
package com.qiniu.droid.shortvideo.decode;

import bridge.TextLookup;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.droid.shortvideo.frame.Logger;

import java.nio.ByteBuffer;

public final class AsyncDecoder extends BaseDecoder {

    private Handler handler;
    /**
     * Timestamp of the last accepted output; run() resets it to Long.MIN_VALUE so the first output
     * can never match it.
     */
    private long lastOutputTimeUs;

    private MediaCodec.Callback callback = new MediaCodec.Callback() {
        @Override
        public void onInputBufferAvailable(MediaCodec codec, int index) {
            try {
                ByteBuffer inputBuffer = AsyncDecoder.this.codec.getInputBuffer(index);
                int sampleSize = extractor.readSampleData(inputBuffer, 0);

                // readSampleData returns a negative size once the extractor has no more samples; a
                // zero size also takes this end-of-stream branch, queuing an empty buffer flagged
                // end of stream.
                if (sampleSize > 0) {
                    codec.queueInputBuffer(index, 0, sampleSize, extractor.getSampleTime(), 0);
                    extractor.advance();
                } else {
                    Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + looping);
                    codec.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            } catch (IllegalStateException e) {
                Logger.NETWORK.error(getThreadName(), e.toString());
            }
        }

        @Override
        public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            if (lastOutputTimeUs == info.presentationTimeUs && (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
                // skip (and give back) an output sample that repeats the previous timestamp; the end of stream is never skipped
                codec.releaseOutputBuffer(index, false);
                return;
            } else {
                lastOutputTimeUs = info.presentationTimeUs;
            }

            // Codec-config buffers carry setup data rather than a frame, so they are only logged
            // and never passed to handleOutputBuffer.
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", ""));
            } else {
                try {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                    handleOutputBuffer(index, info, outputBuffer);
                } catch (IllegalStateException e) {
                    Logger.NETWORK.error(getThreadName(), e.toString());
                }
            }
        }

        @Override
        public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
            if (errorListener != null) {
                errorListener.onError(17);
            }
        }

        @Override
        public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            FormatLogger.logFormat(TextLookup.lookup("", ""), format, Logger.NETWORK, getThreadName());
            if (formatListener != null) {
                formatListener.onFormatChanged(format);
            }
        }
    };

    public AsyncDecoder(MediaExtractor extractor, MediaFormat format, boolean ownsExtractor) {
        super(extractor, format, ownsExtractor);
    }

    @Override
    public String getThreadName() {
        return TextLookup.lookup("", "");
    }

    @Override
    public boolean stop() {
        if (handler != null) {
            // Quitting the looper makes Looper.loop in run() return, so the thread goes on to
            // release(); the stop() that handleOutputBuffer calls at end of stream also lands
            // here.
            handler.getLooper().quit();
        }
        return super.stop();
    }

    @Override
    public void run() {
        seekToStart();
        Looper.prepare();
        handler = new Handler(Looper.myLooper());
        lastOutputTimeUs = Long.MIN_VALUE;
        if (configureCodec(callback, handler)) {
            // Blocks here while callbacks are dispatched; skipped when configuration fails, so
            // release() runs at once.
            Looper.loop();
        }
        release();
    }
}
