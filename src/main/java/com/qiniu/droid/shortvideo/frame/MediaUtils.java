/*
 * Reads video properties from a file path or an AssetFileDescriptor, converts between H.264
 * profile constants and PLVideoEncodeSetting.ProfileMode, and prepares MediaExtractor instances.
 * The width, height, rotation, duration and bitrate getters all go through extractMetadata, which
 * opens a MediaMetadataRetriever and returns the raw string, or null on any failure, which the
 * getters turn into 0. Frame rate comes from a VideoFrameExtractor instead. For decoding,
 * createExtractor opens the source, and selectTrackFormat then finds the first track whose MIME
 * type starts with a fixed prefix, selects it and returns its format, with null marking failure at
 * each step.
 */
package com.qiniu.droid.shortvideo.frame;

import bridge.TextLookup;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.qiniu.droid.shortvideo.decode.FormatLogger;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

import java.io.File;
import java.io.IOException;

public class MediaUtils {
    /** Get video frame rate. */
    public static int getFrameRate(final Object path) {
        // toString passes a String path through unchanged; the extractor is released before the
        // rate is returned.
        VideoFrameExtractor videoFrameExtractor = new VideoFrameExtractor(path.toString());
        int frameRate = videoFrameExtractor.getFrameRate();
        videoFrameExtractor.release();

        return frameRate;
    }

    public static int getHeight(Object path) {
        String value = extractMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        // Missing metadata gives 0; a non-numeric value would make Integer.parseInt throw
        // NumberFormatException.
        return (value == null) ? 0 : Integer.parseInt(value);
    }

    public static int getRotation(Object path) {
        String value = extractMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        // Rotation is the recorded value in degrees, or 0 when the file has none.
        return (value == null) ? 0 : Integer.parseInt(value);
    }

    public static int getWidth(Object path) {
        String value = extractMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        return (value == null) ? 0 : Integer.parseInt(value);
    }

    public static PLVideoEncodeSetting.ProfileMode codeToProfile(int code) {
        // Any code other than the three AVC profiles, including High 10 or unknown values, stays
        // BASELINE.
        PLVideoEncodeSetting.ProfileMode profileMode = PLVideoEncodeSetting.ProfileMode.BASELINE;
        switch (code) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
                profileMode = PLVideoEncodeSetting.ProfileMode.BASELINE;
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
                profileMode = PLVideoEncodeSetting.ProfileMode.MAIN;
                break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
                profileMode = PLVideoEncodeSetting.ProfileMode.HIGH;
                break;
        }
        return profileMode;
    }

    public static int profileToCode(PLVideoEncodeSetting.ProfileMode profile) {
        // A null profile throws NullPointerException at the enum switch, before any default is
        // returned.
        int profileCode = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        switch (profile) {
            case BASELINE:
                profileCode = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
                break;
            case MAIN:
                profileCode = MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
                break;
            case HIGH:
                profileCode = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
                break;
        }
        return profileCode;
    }

    public static long getDuration(Object path) {
        String value = extractMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The duration metadata is in milliseconds, so it is parsed as a long.
        return (value == null) ? 0L : Long.parseLong(value);
    }

    public static int alignTo16(int target) {
        // Rounds up to the next multiple of 16 and logs the change; for example, 1080 / 16 is 67,
        // plus 1 gives 68, and 68 * 16 gives 1088, while 720 is returned unchanged.
        if (target % 16 != 0) {
            int align = target / 16 + 1;
            int alignedTarget = 16 * align;
            Logger.FILTER.warn(TextLookup.lookup("", ""),
                    TextLookup.lookup("", "") + target + TextLookup.lookup("", "") + alignedTarget);
            return alignedTarget;
        }
        return target;
    }

    public static int getBitrate(Object path) {
        String value = extractMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        return (value == null) ? 0 : Integer.parseInt(value);
    }

    public static int findTrackIndex(MediaExtractor extractor, String mimeType) {
        int trackIndex;
        MediaFormat format;
        String format_mime;
        int trackCount = extractor.getTrackCount();
        for (trackIndex = 0; trackIndex < trackCount; trackIndex++) {
            format = extractor.getTrackFormat(trackIndex);
            format_mime = format.getString(TextLookup.lookup("", ""));
            // A prefix match returns the first such track in index order, so later matching tracks
            // are never chosen; -1 means none matched.
            if (format_mime.startsWith(mimeType)) {
                Logger.RECORDER.info(TextLookup.lookup("", ""),
                        TextLookup.lookup("", "") + trackIndex + TextLookup.lookup("", "") + format_mime
                                + TextLookup.lookup("", "") + format);
                return trackIndex;
            }
        }
        return -1;
    }

    public static int findTrackIndexChecked(MediaExtractor extractor, String mimeType) {
        // Same search as findTrackIndex, but a null extractor or MIME prefix returns -1 instead of
        // throwing.
        if (extractor == null || mimeType == null) {
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return -1;
        }

        int trackCount = extractor.getTrackCount();
        for (int trackIndex = 0; trackIndex < trackCount; ++trackIndex) {
            MediaFormat mediaFormat = extractor.getTrackFormat(trackIndex);
            String format_mime = mediaFormat.getString(TextLookup.lookup("", ""));
            if (format_mime.startsWith(mimeType)) {
                Logger.GL.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + trackIndex
                        + TextLookup.lookup("", "") + format_mime + TextLookup.lookup("", "") + mediaFormat);
                return trackIndex;
            }
        }

        return -1;
    }

    public static MediaExtractor createExtractor(String srcPath) {
        if (srcPath == null) {
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return null;
        }

        MediaExtractor extractor = null;

        try {
            extractor = new MediaExtractor();
            // On an IOException the extractor is set to null, so every caller must null-check the
            // result.
            extractor.setDataSource(srcPath);
        } catch (IOException e) {
            String log = TextLookup.lookup("", "") + e.getMessage();
            Logger.GL.error(TextLookup.lookup("", ""), log);
            extractor = null;
        }

        return extractor;
    }

    public static MediaExtractor createExtractor(AssetFileDescriptor afd) {
        if (afd == null) {
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return null;
        }

        MediaExtractor extractor = null;

        try {
            extractor = new MediaExtractor();

            // A negative declared length means the descriptor has no set length, so the whole file
            // descriptor is read; otherwise only the offset and length window is read.
            if (afd.getDeclaredLength() < 0) {
                extractor.setDataSource(afd.getFileDescriptor());
            } else {
                extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
            }
        } catch (IOException e) {
            String log = TextLookup.lookup("", "") + e.getMessage();
            Logger.GL.error(TextLookup.lookup("", ""), log);
            extractor = null;
        }

        return extractor;
    }

    public static MediaFormat selectTrackFormat(MediaExtractor extractor) {
        if (extractor == null) {
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return null;
        }

        MediaFormat format = null;

        // The track has to be selected before the extractor's sample reads return data from it;
        // when no track matches, the method logs and returns null.
        int trackIndex = MediaUtils.findTrackIndexChecked(extractor, TextLookup.lookup("", ""));
        if (trackIndex >= 0) {
            extractor.selectTrack(trackIndex);
            format = extractor.getTrackFormat(trackIndex);
            FormatLogger.logFormat(TextLookup.lookup("", ""), format, Logger.GL, TextLookup.lookup("", ""));
        } else {
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        }

        return format;
    }

    private static String extractMetadata(Object path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path instanceof String) {
                // A String must name an existing local file; otherwise the
                // IllegalArgumentException is caught below and null is returned.
                File file = new File((String) path);
                if (!file.exists()) {
                    throw new IllegalArgumentException(TextLookup.lookup("", ""));
                }
                retriever.setDataSource((String) path);
            } else if (path instanceof AssetFileDescriptor) {
                final AssetFileDescriptor afd = (AssetFileDescriptor) path;
                // This uses getLength rather than getDeclaredLength, unlike createExtractor.
                retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } else {
                // A null path throws NullPointerException here, which is caught below, so null
                // input also yields null.
                Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", "")
                        + path.getClass().getName() + TextLookup.lookup("", ""));
                return null;
            }
        } catch (Exception e) {
            // Any exception from opening the source ends up here and gives null, which the getters
            // turn into 0.
            Logger.GL.error(TextLookup.lookup("", ""), TextLookup.lookup("", "") + path);
            return null;
        }
        // Returns null when the key is absent; the IOException from release is swallowed so the
        // value is still returned.
        final String value = retriever.extractMetadata(key);
        try { retriever.release(); } catch (IOException ignored) { }
        return value;
    }
}
