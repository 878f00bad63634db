/*
 * Holds the settings for an image compression job: target size, format, quality, source and
 * destination paths, and a color. Nothing is checked on construction, and the values are stored
 * exactly as given.
 */
package app.imagecompress;

import android.graphics.Bitmap;
import android.net.Uri;

public class CompressOptions {

    private int width;
    private int height;
    private Bitmap.CompressFormat format;
    private int quality;
    private String srcPath;
    private String destPath;
    private RgbColor color ;
    /**
     * The two Uri fields are not set by the constructor, so they stay null until setInputUri or
     * setOutputUri is called.
     */
    private Uri inputUri;
    private Uri outputUri;

    /**
     * Any argument may be null; each getter simply returns what was passed in.
     */
    public CompressOptions(final int width,
                           final int height,
                           final Bitmap.CompressFormat format,
                           final int quality,
                           final String srcPath,
                           final String destPath,
                           final RgbColor color) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.srcPath = srcPath;
        this.destPath = destPath;
        this.color = color;
    }

    public RgbColor getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getWidth() {
        return width;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public Uri getInputUri() {
        return inputUri;
    }

    public void setInputUri(final Uri uri) {
        inputUri = uri;
    }

    public void setOutputUri(final Uri uri) {
        outputUri = uri;
    }

    public int getQuality() {
        return quality;
    }

    public String getDestPath() {
        return destPath;
    }
}
