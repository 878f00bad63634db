/*
 * Decodes one track from a MediaExtractor through a MediaCodec, either synchronously on the task
 * thread or, in the AsyncDecoder subclass, through codec callbacks. A start method records the
 * time range, and for reverse playback first builds a key-frame index. The task's run() then seeks
 * to the range start, configures the codec, loops feeding input and draining output until it is
 * paused or the codec fails, and finally calls release(). Every decoded buffer goes through
 * handleOutputBuffer, which trims output to the range, restarts when looping, renders to the
 * surface when one is set, gives frames with a continuous timestamp to the frame listener, and
 * stops at end of stream.
 */
package com.qiniu.droid.shortvideo.decode;

import app.log.KeyValueWriter;

import bridge.TextLookup;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import com.qiniu.droid.shortvideo.frame.ControllableTask;
import com.qiniu.droid.shortvideo.frame.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BaseDecoder extends ControllableTask {
    public interface OnFrameListener {
        /**
         * buffer is null when no byte buffer exists for the index, as in synchronous surface
         * decoding where outputBuffers is never fetched; dts is the timestamp made continuous
         * across loop restarts.
         */
        void onFrame(ByteBuffer buffer, int sampleSize, long pts, long dts, boolean eos);
    }

    public interface OnEndListener {
        void onEnd();
    }

    public interface OnErrorListener {
        void onError(int error);
    }

    public interface OnSampleIndexListener {
        /**
         * Called in reverse mode once per output frame, with the group size recorded when a group
         * began, otherwise 0.
         */
        void onSampleIndex(int index);
    }

    public interface OnFormatChangedListener {
        void onFormatChanged(MediaFormat format);
    }

    /**
     * Public so AsyncDecoder's callbacks can reach them directly.
     */
    public MediaCodec codec;
    public MediaExtractor extractor;
    public OnErrorListener errorListener;
    public OnFormatChangedListener formatListener;

    private OnFrameListener frameListener;
    private OnSampleIndexListener sampleIndexListener;
    private OnEndListener endListener;

    /**
     * Bookkeeping for the dts given to onFrame: baseTimeUs is the first output pts, prevTimeUs
     * follows the latest pts until the loop span is known, frameDurationUs holds that span and
     * repeatCount counts completed passes.
     */
    private long prevTimeUs = -1;
    private long baseTimeUs = -1;
    private long frameDurationUs = -1;
    private int repeatCount = 0;
    /**
     * Reverse-mode index built by buildKeyFrameIndex: sample times ascending, key-frame times and
     * group sizes both last-first, so the same position in those two lists refers to the same
     * group.
     */
    private List<Long> sampleTimes, keyFrameTimes;
    private List<Integer> keyFrameSampleCounts;
    /**
     * One entry per input queued in reverse mode, consumed front-first by handleOutputBuffer.
     */
    private List<Integer> reverseIndexes;
    /**
     * Reverse feed position: the group being queued and how many of its samples are already
     * queued.
     */
    private int keyFrameIndex;
    private int sampleInGroupCount;
    /**
     * Fetched only in synchronous mode; async callbacks get buffers per index instead.
     */
    private ByteBuffer[] inputBuffers;
    private ByteBuffer[] outputBuffers;
    /**
     * Counts frames that reached output logging; at end of stream without looping, zero triggers
     * error 20.
     */
    private int outputFrameCount;
    private MediaFormat format;
    private String description = TextLookup.lookup("", "");
    private String mimeType = TextLookup.lookup("", "");
    private Surface surface;

    /**
     * An endTimeUs of -1 means no upper bound in handleOutputBuffer.
     */
    private long startTimeUs;
    private long endTimeUs;
    public boolean looping;

    private boolean reverse;
    /**
     * When false, release() leaves the extractor open for its owner.
     */
    private boolean ownsExtractor;


    public BaseDecoder(MediaExtractor extractor, MediaFormat format, boolean ownsExtractor) {
        this.extractor = extractor;
        this.format = format;
        this.ownsExtractor = ownsExtractor;
    }

    @Override
    public String getThreadName() {
        return TextLookup.lookup("", "");
    }

    private void buildKeyFrameIndex() {
        // build the key frame index for reverse decoding
        sampleTimes = new LinkedList<>();
        keyFrameTimes = new LinkedList<>();
        keyFrameSampleCounts = new LinkedList<>();
        reverseIndexes = new LinkedList<>();

        int sampleCount = 0;
        seekToStart();
        // Samples outside the range are skipped by continue, which in a do-while still evaluates
        // extractor.advance(), so the scan moves on.
        do {
            long timeUs = extractor.getSampleTime();
            if (timeUs < startTimeUs || timeUs > endTimeUs) {
                continue;
            }
            sampleTimes.add(timeUs);
            int sampleFlags = extractor.getSampleFlags();
            boolean isKeyFrame = (sampleFlags & MediaExtractor.SAMPLE_FLAG_SYNC) > 0;
            if (isKeyFrame) {
                keyFrameTimes.add(timeUs);
                // A key frame closes the previous group, so a size is stored only from the second
                // key frame on; any count before the first key frame is dropped by the reset
                // below.
                if (keyFrameTimes.size() > 1) {
                    keyFrameSampleCounts.add(sampleCount);
                    KeyValueWriter.putEntry(TextLookup.lookup("", ""), sampleCount, Logger.NETWORK, getThreadName());
                }
                sampleCount = 0;
            }
            ++sampleCount;
        } while (extractor.advance());

        // The last group has no following key frame, so its size is stored after the scan.
        keyFrameSampleCounts.add(sampleCount);
        KeyValueWriter.putEntry(TextLookup.lookup("", ""), sampleCount, Logger.NETWORK, getThreadName());
        // Example: key frames at 0 and 1000000 with 3 and 2 samples give keyFrameTimes [1000000,
        // 0] and keyFrameSampleCounts [2, 3] after reversing, while sampleTimes stay ascending.
        Collections.sort(sampleTimes);
        Collections.reverse(keyFrameSampleCounts);
        Collections.reverse(keyFrameTimes);
    }

    private void feedInputBuffer() {
        try {
            // Waits up to 10000 microseconds for an input slot; -1 is INFO_TRY_AGAIN_LATER, so
            // nothing is queued this round.
            int inputIndex = codec.dequeueInputBuffer(10000);
            if (inputIndex == -1) {
                Logger.NETWORK.debug(getThreadName(), TextLookup.lookup("", ""));
            } else {
                int sampleSize = extractor.readSampleData(inputBuffers[inputIndex], 0);

                // A size of zero or less (readSampleData gives -1 at the end) queues an empty
                // end-of-stream buffer instead.
                if (sampleSize > 0) {
                    codec.queueInputBuffer(inputIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                    extractor.advance();
                } else {
                    Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + looping);
                    codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
            }
        } catch (IllegalStateException e) {
            Logger.NETWORK.error(getThreadName(), e.toString());
            // The task is stopped only for a MIME type matching isRecoverableMime; otherwise the
            // loop keeps running.
            if (isRecoverableMime()) {
                stop();
            }
        }
    }

    // returns false when the codec throws an IllegalStateException
    private boolean drainOutput() {
        try {
            int outputIndex;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // While paused nothing is dequeued and true is returned.
            if (!isPaused()) {
                if ((outputIndex = codec.dequeueOutputBuffer(info, 10000)) == -1) {
                    Logger.NETWORK.debug(getThreadName(), TextLookup.lookup("", ""));
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // Refreshes the cached array that handleOutputBuffer uses to find the byte
                    // buffer for an index.
                    outputBuffers = codec.getOutputBuffers();
                    Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", ""));
                } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = codec.getOutputFormat();
                    Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + newFormat);
                    if (formatListener != null) {
                        formatListener.onFormatChanged(newFormat);
                    }
                } else if (outputIndex < 0) {
                    // Any other negative index throws an unchecked exception that the
                    // IllegalStateException handler does not catch, so it leaves drainOutput.
                    throw new RuntimeException(TextLookup.lookup("", "") + outputIndex);
                } else {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", ""));
                    } else {
                        // Passing null makes handleOutputBuffer look the buffer up in
                        // outputBuffers.
                        handleOutputBuffer(outputIndex, info, null);
                    }
                }
            }
        } catch (IllegalStateException e) {
            Logger.NETWORK.error(getThreadName(), e.toString());
            return false;
        }
        return true;
    }

    private void feedReverseInput() {
        try {
            int inputIndex = codec.dequeueInputBuffer(10000);

            if (inputIndex == -1) {
                Logger.NETWORK.debug(getThreadName(), TextLookup.lookup("", ""));
                return;
            }

            // Once every group is queued, each further free slot receives an end-of-stream buffer.
            if (keyFrameIndex >= keyFrameTimes.size()) {
                codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                return;
            }

            // At the start of a group, seek to its key frame and record the group size so the
            // output side can tell where each group begins; other samples record 0.
            if (sampleInGroupCount == 0) {
                extractor.seekTo(keyFrameTimes.get(keyFrameIndex), MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                reverseIndexes.add(keyFrameSampleCounts.get(keyFrameIndex));
            } else {
                reverseIndexes.add(0);
            }

            int sampleSize = extractor.readSampleData(inputBuffers[inputIndex], 0);
            // The timestamp comes from the ascending sampleTimes rather than the extractor, so
            // outputs carry rising timestamps while the groups run from last to first.
            codec.queueInputBuffer(inputIndex, 0, sampleSize, sampleTimes.remove(0), 0);

            ++sampleInGroupCount;

            // Example: in a group of 2, the first sample advances the extractor; the second resets
            // sampleInGroupCount and moves to the next, earlier group, whose seek happens on the
            // next call.
            if (sampleInGroupCount < keyFrameSampleCounts.get(keyFrameIndex)) {
                extractor.advance();
            } else {
                sampleInGroupCount = 0;
                ++keyFrameIndex;
            }
        } catch (IllegalStateException e) {
            Logger.NETWORK.error(getThreadName(), e.toString());
        }
    }

    public boolean isRecoverableMime() {
        return mimeType.contains(TextLookup.lookup("", ""));
    }

    public void seekToStart() {
        // SEEK_TO_PREVIOUS_SYNC lands on the key frame at or before startTimeUs so decoding can
        // begin there; frames before startTimeUs are then dropped in handleOutputBuffer.
        extractor.seekTo(startTimeUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
    }

    /**
     * Rewinds to the range start when looping. flush() discards queued buffers, and in callback
     * mode the codec has to be started again after flush() to resume callbacks, which synchronous
     * mode does not need.
     */
    private void resetCodec() {
        seekToStart();
        codec.flush();
        if (this instanceof AsyncDecoder) {
            codec.start();
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean startTask() {
        // A range of 0 to -1 decodes from the beginning with no end bound.
        return startWithRange(0, -1);
    }

    /**
     * Each resource is freed in its own try block, so a failure stopping the codec still lets the
     * extractor be released and the end listener run; codec is nulled so a second call skips it.
     */
    public void release() {
        Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + description);
        try {
            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }
        } catch (Exception e) {
            Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
        }

        try {
            if (extractor != null) {
                if (ownsExtractor) {
                    extractor.release();
                    extractor = null;
                }
            }
        } catch (Exception e) {
            Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
        }

        if (endListener != null) {
            endListener.onEnd();
        }
        Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", "") + description);
    }

    @Override
    public void run() {
        seekToStart();
        boolean ok = configureAndStart();

        // Each pass feeds at most one input and drains at most one output; it ends when paused or
        // when drainOutput reports a codec state error.
        while (!isPaused() && ok) {
            if (reverse) {
                feedReverseInput();
            } else {
                feedInputBuffer();
            }
            ok = drainOutput();
        }

        release();
    }

    public boolean startRange(long startTimeUs, long endTimeUs, boolean reverse) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.reverse = reverse;
        // The key-frame index must exist before the task starts because feedReverseInput reads it
        // from the first input; building it moves the extractor, and run() seeks again before
        // decoding.
        if (reverse) {
            buildKeyFrameIndex();
        }
        return super.startTask();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public boolean startWithRange(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        return super.startTask();
    }

    /**
     * Decodes from startTimeUs to the end of the track.
     */
    public boolean startFrom(long startTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = -1;
        return super.startTask();
    }

    public void setFrameListener(OnFrameListener listener) {
        this.frameListener = listener;
    }

    public void setSampleIndexListener(OnSampleIndexListener listener) {
        this.sampleIndexListener = listener;
    }

    public void setErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setFormatListener(OnFormatChangedListener listener) {
        this.formatListener = listener;
    }

    public void setEndListener(OnEndListener listener) {
        this.endListener = listener;
    }

    /**
     * Creates a decoder for the format's MIME type and configures it with the current surface.
     * Returns false when the format is null or when creation, configuration or start fails; the
     * failure cases also report a code to errorListener.
     */
    public boolean configureCodec(MediaCodec.Callback callback, Handler handler) {
        Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", ""));
        if (format == null) {
            Logger.NETWORK.error(getThreadName(), TextLookup.lookup("", ""));
            return false;
        }

        mimeType = format.getString(TextLookup.lookup("", ""));

        // setCallback must precede configure for MediaCodec to run asynchronously, hence this
        // order.
        boolean useAsyncMode = callback != null && handler != null;
        try {
            codec = MediaCodec.createDecoderByType(mimeType);
            if (useAsyncMode) {
                codec.setCallback(callback, handler);
            }
            try {
                codec.configure(format, surface, null, 0);
            } catch (RuntimeException e) {
                int frameError;
                Logger.NETWORK.warn(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
                // Configuration failures report 16 when the message contains the looked-up text,
                // else 17.
                if (e.getMessage() != null && e.getMessage().contains(TextLookup.lookup("", ""))) {
                    Logger.NETWORK.warn(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
                    frameError = 16;
                } else {
                    Logger.NETWORK.warn(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
                    frameError = 17;
                }

                if (errorListener != null) {
                    errorListener.onError(frameError);
                }
                return false;
            }
            codec.start();

            // Synchronous mode caches the buffer arrays; with a surface, frames are rendered by
            // index, so output buffers are not fetched.
            if (!useAsyncMode) {
                inputBuffers = codec.getInputBuffers();
                if (surface == null) {
                    outputBuffers = codec.getOutputBuffers();
                }
            }

            Logger.NETWORK.info(getThreadName(), TextLookup.lookup("", ""));
            return true;
        } catch (Exception e) {
            Logger.NETWORK.error(getThreadName(), TextLookup.lookup("", "") + e.getMessage());
            if (errorListener != null) {
                errorListener.onError(17);
            }
            return false;
        }
    }

    public boolean configureAndStart() {
        return configureCodec(null, null);
    }

    /**
     * Shared by both modes; buffer is null when called from drainOutput and is then looked up in
     * outputBuffers.
     */
    public void handleOutputBuffer(int outputIndex, MediaCodec.BufferInfo info, ByteBuffer buffer) {
        boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
        long ptsUs = info.presentationTimeUs;

        // Normal frames, or end of stream while looping, take this branch; end of stream without
        // looping goes to the else branch.
        if (!eos || looping) {
            Logger.RENDERER.debug(getThreadName(),
                    TextLookup.lookup("", "") + (++outputFrameCount) +
                            TextLookup.lookup("", "") + ((info.flags & MediaCodec.BUFFER_FLAG_SYNC_FRAME) != 0) +
                            TextLookup.lookup("", "") + ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) +
                            TextLookup.lookup("", "") + ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) +
                            TextLookup.lookup("", "") + ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) +
                            TextLookup.lookup("", "") + ptsUs +
                            TextLookup.lookup("", "") + info.size);
            // Frames decoded from the key frame before startTimeUs are released without rendering.
            if (ptsUs < startTimeUs && !eos) {
                Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", ""));
                codec.releaseOutputBuffer(outputIndex, false);
                return;
            }

            // Parsed as (endTimeUs != -1 && ptsUs > endTimeUs) || eos: a frame past the end bound
            // is treated like end of stream, so without looping eos becomes true and that frame is
            // reported as the last.
            if (endTimeUs != -1 && ptsUs > endTimeUs || eos) {
                if (looping) {
                    Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", ""));
                } else {
                    Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", ""));
                    eos = true;
                }

                // When looping, this frame is dropped and decoding rewinds to the range start
                // instead of ending.
                if (looping) {
                    codec.releaseOutputBuffer(outputIndex, false);
                    resetCodec();
                    return;
                }
            }
        } else {
            // End of stream with no frame ever logged reports error 20.
            if (outputFrameCount == 0) {
                if (errorListener != null) {
                    errorListener.onError(20);
                    Logger.RENDERER.error(getThreadName(), TextLookup.lookup("", ""));
                }
            }
            Logger.RENDERER.info(getThreadName(), TextLookup.lookup("", "") + outputFrameCount);
        }

        // Rendering with releaseOutputBuffer(index, true) hands the buffer back to the codec; the
        // end-of-stream buffer is never rendered.
        boolean doRender = (surface != null && !eos);
        if (doRender) {
            codec.releaseOutputBuffer(outputIndex, true);
        }

        if (frameListener != null) {
            if (buffer == null && outputBuffers != null && outputIndex < outputBuffers.length) {
                buffer = outputBuffers[outputIndex];
            }

            if (reverse) {
                int sampleIndex = 0;
                // The end-of-stream output consumes no entry and reports 0.
                if (!eos && !reverseIndexes.isEmpty()) {
                    sampleIndex = reverseIndexes.remove(0);
                }
                sampleIndexListener.onSampleIndex(sampleIndex);
            }

            // when the first timestamp comes back, later timestamps are shifted by the measured span
            if (baseTimeUs == -1) {
                baseTimeUs = ptsUs;
            } else if (ptsUs == baseTimeUs) {
                // Example: a pass with pts 0, 40000 and 80000 followed by 0 again sets
                // frameDurationUs to 80000 and repeatCount to 1, so the next 40000 gets dts
                // 120000. Before any repeat, frameDurationUs * repeatCount is 0 and dts is pts
                // minus the first pts.
                frameDurationUs = prevTimeUs - baseTimeUs;
                ++repeatCount;
            }

            // prevTimeUs stops updating once the span is known, keeping that span fixed for later
            // passes.
            if (frameDurationUs == -1) {
                prevTimeUs = ptsUs;
            }

            long dts = (ptsUs - baseTimeUs) + frameDurationUs * repeatCount;
            frameListener.onFrame(buffer, info.size, ptsUs, dts, eos);
            // Clearing resets position and limit for the next use of this buffer; its contents are
            // untouched.
            if (buffer != null) {
                ((Buffer) buffer).clear();
            }
        }

        // Frames that were not rendered still go back to the codec; the end-of-stream buffer is
        // not released here.
        if (!doRender && !eos) {
            codec.releaseOutputBuffer(outputIndex, false);
        }

        // Ends the task after the last frame; in AsyncDecoder this also quits the looper.
        if (eos) {
            stop();
        }
    }

    /**
     * Takes effect only if set before the codec is configured, since configureCodec passes it to
     * configure.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
