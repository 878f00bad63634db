/*
 * Copies a fixed list of EXIF tags from a source image onto a JPEG that is already written, then
 * sets the width and length to the cropped size. Every entry point ends in writeFileToFile, which
 * edits a file path in place. writeFileToUri handles a content URI as output through a cache copy.
 * The Uri-input variants read the source tags from a stream that they close afterwards.
 */
package util;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the source image's EXIF tags into a cropped JPEG, with the cropped width and height.
 */
public class ImageWriter {

    /**
     * A tag absent from the source is skipped, so the target keeps whatever value it already had
     * for it.
     */
    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME,
            ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE,
            ExifInterface.TAG_MODEL,
            ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_F_NUMBER,
            ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY,
            ExifInterface.TAG_FLASH,
            ExifInterface.TAG_FOCAL_LENGTH,
            ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_GPS_LATITUDE,
            ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE,
            ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP,
            ExifInterface.TAG_GPS_DATESTAMP,
    };

    public static void writeUriToUri(Context context, int width, int height, Uri inputUri, Uri outputUri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(inputUri);
        try {
            writeFileToUri(context, new ExifInterface(in), width, height, outputUri);
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }

    public static void writeUriToFile(Context context, int width, int height, Uri inputUri, String outputPath) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(inputUri);
        try {
            writeFileToFile(new ExifInterface(in), width, height, outputPath);
        } finally {
            StreamUtils.closeQuietly(in);
        }
    }

    /**
     * The output is copied to a cache file, tagged there, and copied back.
     */
    public static void writeFileToUri(Context context, ExifInterface source, int width, int height, Uri outputUri) throws IOException {
        File temp = new File(context.getCacheDir(), String.valueOf(System.nanoTime()));
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(outputUri);
            // copyStream closes both streams, so in is already closed when it is reassigned; the
            // closeQuietly in finally covers a failure before that point.
            FileUtils.copyStream(in, new FileOutputStream(temp));
            // The tags are edited on the cache copy, whose path writeFileToFile can open.
            writeFileToFile(source, width, height, temp.getPath());
            in = new FileInputStream(temp);
            FileUtils.copyStream(in, context.getContentResolver().openOutputStream(outputUri));
        } finally {
            StreamUtils.closeQuietly(in);
            // The cache file is deleted even when a step fails.
            temp.delete();
        }
    }

    public static void writeFileToFile(ExifInterface source, int width, int height, String outputPath) throws IOException {
        ExifInterface target = new ExifInterface(outputPath);
        for (String tag : TAGS) {
            String value = source.getAttribute(tag);
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
        // Width and length are set on every call from the caller's sizes, whether or not any tag
        // was copied.
        target.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, String.valueOf(width));
        target.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, String.valueOf(height));
        // Nothing reaches the file until saveAttributes rewrites it.
        target.saveAttributes();
    }
}
