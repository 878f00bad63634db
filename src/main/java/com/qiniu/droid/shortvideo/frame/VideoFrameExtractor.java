/*
 * Opens a media file at a path with Android's MediaExtractor and exposes its audio and video track
 * formats, basic properties such as size, rate and bitrate, and single frames decoded into
 * PLVideoFrame bitmaps. The constructor opens one extractor per requested track and caches that
 * track's MediaFormat, and the property getters read those cached formats, returning 0 when the
 * format or key is absent. Frame counts and index-based frame lookup use sample-time lists built
 * lazily by one scan over a separate extractor. Frames themselves are decoded from the path by
 * MediaMetadataRetriever, and release frees the two extractors.
 */
package com.qiniu.droid.shortvideo.frame;

import L1D3Q.Dd1Qx_2;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class VideoFrameExtractor {
    /**
     * Presentation times in microseconds of the video samples flagged as sync; both lists stay
     * null until the first lazy scan.
     */
    private List<Long> syncTimes;
    private List<Long> frameTimes;
    private String path;
    private MediaExtractor videoExtractor;
    private MediaFormat videoFormat;
    private MediaExtractor audioExtractor;
    private MediaFormat audioFormat;
    /**
     * Result of the lazy scan; it stays false when the scan failed, so counts return -1 and index
     * lookups return null.
     */
    private boolean loaded;

    public VideoFrameExtractor(String path) {
        this(path, true, true);
    }

    /**
     * The first flag controls whether the audio track is opened and the second whether the video
     * track is. Both open results are ignored, so a failed open leaves the matching format null
     * and its getters return 0.
     */
    public VideoFrameExtractor(String path, boolean eagerly, boolean isVideo) {
        File mediaFile = new File(path);
        if (!mediaFile.exists()) {
            throw new IllegalArgumentException(Dd1Qx_2.Dd1Qx("", ""));
        }
        this.path = path;
        if (eagerly) {
            openAudioTrack(path);
        }
        if (isVideo) {
            openVideoTrack(path);
        }
    }

    /**
     * Uses its own MediaExtractor, so the position of the shared video extractor is not moved. The
     * lists are assigned before any failure, so the null checks in the callers see them and a
     * failed scan is not retried.
     */
    private boolean scanSampleTimes() {
        Logger.GL.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        long start = System.currentTimeMillis();
        syncTimes = new ArrayList<>();
        frameTimes = new ArrayList<>();
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
        } catch (IOException e) {
            extractor.release();
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), e.getMessage());
            return false;
        }
        int trackIndex = -1;
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(Dd1Qx_2.Dd1Qx("", ""));
            if (mime.startsWith(Dd1Qx_2.Dd1Qx("", ""))) {
                trackIndex = i;
                break;
            }
        }
        if (trackIndex == -1) {
            extractor.release();
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
            return false;
        }
        extractor.selectTrack(trackIndex);
        // Walks every sample of the selected track in extractor order and records each time, plus
        // each sync sample's time a second time in the sync list.
        do {
            int flags = extractor.getSampleFlags();
            if ((flags & MediaExtractor.SAMPLE_FLAG_SYNC) > 0) {
                syncTimes.add(extractor.getSampleTime());
            }
            frameTimes.add(extractor.getSampleTime());
        } while (extractor.advance() && extractor.getSampleTime() >= 0);
        long end = System.currentTimeMillis();
        Logger.GL.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + frameTimes.size() + Dd1Qx_2.Dd1Qx("", "") + syncTimes.size() + Dd1Qx_2.Dd1Qx("", "") + (end - start));
        Logger.GL.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        extractor.release();
        return true;
    }


    /**
     * On failure videoExtractor is still set but videoFormat stays null.
     */
    private boolean openVideoTrack(String path) {
        videoExtractor = new MediaExtractor();
        try {
            videoExtractor.setDataSource(path);
            int videoTrackIndex = findTrackIndex(videoExtractor, Dd1Qx_2.Dd1Qx("", ""));
            if (videoTrackIndex < 0) {
                Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + this.path);
                return false;
            }
            videoExtractor.selectTrack(videoTrackIndex);
            videoFormat = videoExtractor.getTrackFormat(videoTrackIndex);
            return true;
        } catch (IOException e) {
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), e.getMessage());
        }
        return false;
    }

    /**
     * Returns the first track whose format string starts with the given prefix, or -1. An
     * IllegalArgumentException on one track ends the search, so later tracks are not checked.
     */
    private int findTrackIndex(MediaExtractor extractor, String mime) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            try {
                MediaFormat format = extractor.getTrackFormat(i);
                String m = format.getString(Dd1Qx_2.Dd1Qx("", ""));
                if (m.startsWith(mime)) {
                    Logger.GL.debug(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + i + Dd1Qx_2.Dd1Qx("", "") + m +
                            Dd1Qx_2.Dd1Qx("", "") + format);
                    return i;
                }
            } catch (IllegalArgumentException e) {
                Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), e.getMessage());
                break;
            }
        }
        return -1;
    }

    private boolean openAudioTrack(String path) {
        audioExtractor = new MediaExtractor();
        try {
            audioExtractor.setDataSource(path);
            int audioTrackIndex = findTrackIndex(audioExtractor, Dd1Qx_2.Dd1Qx("", ""));
            if (audioTrackIndex >= 0) {
                audioExtractor.selectTrack(audioTrackIndex);
                audioFormat = audioExtractor.getTrackFormat(audioTrackIndex);
                return true;
            } else {
                Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + this.path);
                return false;
            }
        } catch (IOException e) {
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), e.getMessage());
            return false;
        }
    }

    /**
     * Collects every non-negative sample time shifted by offsetUs, so a time of 40000 with an
     * offset of 1000000 is stored as 1040000. A null extractor gives an empty list.
     */
    private List<Long> collectSampleTimes(MediaExtractor extractor, long offsetUs) {
        List<Long> sampleTimes = new LinkedList<>();
        if (extractor == null) return sampleTimes;
        do {
            long sampleTime = extractor.getSampleTime();
            if (sampleTime >= 0) {
                sampleTime += offsetUs;
                sampleTimes.add(sampleTime);
                Logger.GL.debug(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + sampleTime);
            }
        } while (extractor.advance());
        // The extractor returns samples in stored order, so the list is sorted to give ascending
        // times.
        Collections.sort(sampleTimes);
        // Rewinds so the same extractor can be read again after this full pass.
        extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        return sampleTimes;
    }

    public MediaExtractor getVideoExtractor() {
        return videoExtractor;
    }

    public MediaFormat getVideoFormat() {
        return videoFormat;
    }

    public MediaExtractor getAudioExtractor() {
        return audioExtractor;
    }

    public MediaFormat getAudioFormat() {
        return audioFormat;
    }

    public long getDurationMs() {
        return MediaUtils.getDuration(path);
    }

    public int getVideoWidth() {
        if (videoFormat != null && videoFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return videoFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    public int getVideoHeight() {
        if (videoFormat != null && videoFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return videoFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    public int getAudioBitrate() throws IOException {
        if (audioFormat != null && audioFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return audioFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        // Fall back to the container metadata when the track format lacks the value.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);

            String bitrateString = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (bitrateString != null) {
                return Integer.parseInt(bitrateString);
            }
        } catch (RuntimeException e) {
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        } finally {
            retriever.release();
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    public int getFileSize() {
        return (int) new File(path).length();
    }

    /**
     * Prefers the format's stored value and falls back to frames per second of duration: 300
     * frames over 10000 ms gives 300 * 1000 / 10000 = 30. A failed scan returns -1 frames, giving
     * -1000 / 10000 = 0.
     */
    public int getFrameRate() {
        int frameRate = 0;
        if (videoFormat != null && videoFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            frameRate = videoFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        if (frameRate == 0) {   // derive it from the frame count and the duration
            if (getDurationMs() != 0) {
                frameRate = (int) (getFrameCount(false) * 1000 / getDurationMs());
            } else {
                Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path + Dd1Qx_2.Dd1Qx("", ""));
            }
        }
        return frameRate;
    }

    public int getSampleRate() {
        if (audioFormat != null && audioFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return audioFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    public int getChannelCount() {
        if (audioFormat != null && audioFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return audioFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    public int getBitrate() {
        if (videoFormat != null && videoFormat.containsKey(Dd1Qx_2.Dd1Qx("", ""))) {
            return videoFormat.getInteger(Dd1Qx_2.Dd1Qx("", ""));
        }
        Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + path);
        return 0;
    }

    /**
     * Reads the audio extractor to its end and then rewinds it. After release the extractor is
     * null, so the result is an empty list.
     */
    public List<Long> getSampleTimes() {
        return collectSampleTimes(audioExtractor, 0);
    }

    public String getPath() {
        return path;
    }

    /**
     * Nulling each field makes a second call do nothing. Afterwards the extractor getters return
     * null.
     */
    public void release() {
        if (audioExtractor != null) {
            audioExtractor.release();
            audioExtractor = null;
        }
        if (videoExtractor != null) {
            videoExtractor.release();
            videoExtractor = null;
        }
    }

    /**
     * Triggers the lazy scan on first use. Returns -1 when the scan failed and otherwise the size
     * of the chosen list, which is 0 for an empty list.
     */
    public int getFrameCount(boolean keyFrameOnly) {
        if (frameTimes == null || syncTimes == null) {
            loaded = scanSampleTimes();
        }
        if (!loaded) return -1;
        if (keyFrameOnly && !syncTimes.isEmpty()) {
            int count = syncTimes.size();
            Logger.GL.debug(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + count);
            return count;
        } else if (!keyFrameOnly && !frameTimes.isEmpty()) {
            int size = frameTimes.size();
            Logger.GL.debug(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + size);
            return size;
        }
        List<Long> times = keyFrameOnly ? syncTimes : frameTimes;
        return times.size();
    }

    public PLVideoFrame getFrameAtMsSync(long ms, boolean keyFrameOnly) {
        return getFrameAtMs(ms, keyFrameOnly, 0, 0);
    }

    /**
     * Converts milliseconds to microseconds, so 2500 ms becomes 2500000 µs.
     */
    public PLVideoFrame getFrameAtMs(long ms, boolean keyFrameOnly, int w, int h) {
        return extractFrame(ms * 1000, keyFrameOnly, w, h);
    }

    public PLVideoFrame getFrameAt(int index, boolean keyFrameOnly) {
        return getFrameAt(index, keyFrameOnly, 0, 0);
    }

    /**
     * The index must lie in 0 to the size of the chosen list minus 1, otherwise ArrayList.get
     * throws IndexOutOfBoundsException. With keyFrameOnly the index counts only sync frames.
     */
    public PLVideoFrame getFrameAt(int index, boolean keyFrameOnly, int w, int h) {
        if (frameTimes == null || syncTimes == null) {
            loaded = scanSampleTimes();
        }
        if (!loaded) return null;
        List<Long> times = keyFrameOnly ? syncTimes : frameTimes;
        long timeUs = times.get(index);
        return extractFrame(timeUs, keyFrameOnly, w, h);
    }


    // Decodes the frame at timeUs (the closest sync frame when keyFrame is set) into a
    // PLVideoFrame, scaled to w x h when both are non-zero; the pixels are never rotated.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private PLVideoFrame extractFrame(long timeUs, boolean keyFrame, int w, int h) {
        PLVideoFrame videoFrame;
        Bitmap bitmap;
        Logger.GL.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + timeUs + Dd1Qx_2.Dd1Qx("", "") + keyFrame);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int opt;
        // A RuntimeException from setDataSource frees the retriever and yields null.
        try {
            retriever.setDataSource(path);
            opt = keyFrame ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST;
        } catch (RuntimeException e) {
            try { retriever.release(); } catch (IOException ignored) { }
            Logger.GL.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
            return null;
        }
        // OPTION_CLOSEST_SYNC returns the nearest sync frame, while OPTION_CLOSEST decodes the
        // frame nearest the requested time.
        bitmap = retriever.getFrameAtTime(timeUs, opt);
        try { retriever.release(); } catch (IOException ignored) { }

        if (bitmap != null) {
            Bitmap.Config config = bitmap.getConfig();
            PLVideoFrame.DataFormat dataFormat;
            // Only the RGB_565 and ARGB_8888 configs map to a PLVideoFrame data format, and any
            // other config yields null.
            if (config == Bitmap.Config.RGB_565) {
                dataFormat = PLVideoFrame.DataFormat.RGB_565;
            } else if (config == Bitmap.Config.ARGB_8888) {
                dataFormat = PLVideoFrame.DataFormat.ARGB_8888;
            } else {
                Logger.GL.warn(Dd1Qx_2.Dd1Qx("", ""), config + Dd1Qx_2.Dd1Qx("", ""));
                return null;
            }

            // Scaling needs both sizes non-zero, and ThumbnailUtils scales and center-crops to
            // exactly w by h. If only one size is zero, the decoded size is kept.
            if (w != 0 && h != 0) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, w, h);
            }
            // The buffer holds the raw pixels of the possibly scaled bitmap, so a 640 x 360
            // ARGB_8888 frame takes 640 * 360 * 4 = 921600 bytes.
            ByteBuffer outBuffer = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(outBuffer);
            videoFrame = new PLVideoFrame();
            // The timestamp is the requested time rather than the decoded frame's own time, and
            // the integer division truncates, so 1500999 µs becomes 1500 ms.
            videoFrame.setTimestampMs(timeUs / 1000);
            videoFrame.setData(outBuffer.array());
            videoFrame.setDataFormat(dataFormat);
            // This marks the frame as key only from the requested mode, without checking the
            // decoded frame.
            videoFrame.setIsKeyFrame(keyFrame);
            videoFrame.setWidth(bitmap.getWidth());
            videoFrame.setHeight(bitmap.getHeight());
            videoFrame.setRotation(0);
        } else {
            return null;
        }
        return videoFrame;
    }
}
