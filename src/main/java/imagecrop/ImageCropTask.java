/*
 * Crops a bitmap on a background thread, writes the result to an output Uri, and reports the crop
 * origin and size back on the main thread. doInBackground checks its inputs and calls cropBitmap,
 * which may downsize to the size limits, rotates, converts the on-screen crop rectangle into
 * bitmap pixels, then either crops and saves the image or copies the source file unchanged. For
 * JPEG output the source's EXIF data is then carried over through ImageWriter. After each
 * transform the bitmap field takes the new copy and the previous one is recycled, so only the
 * newest copy stays alive.
 */
package imagecrop;

import callback.CropCallback;

import app.imagecompress.CompressOptions;
import app.imagecompress.CropRects;
import app.imagecompress.RgbColor;

import util.FileUtils;
import util.ImageWriter;
import util.StreamUtils;

import bridge.TextLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class ImageCropTask extends AsyncTask<Void, Void, Throwable> {

    private static final String logTag = TextLookup.decode("", "");
    private static final String tagSecondary = TextLookup.decode("", "");

    /**
     * Replaced by each resized or rotated copy and set to null after a successful crop.
     */
    private Bitmap bitmap;
    private final RectF cropRect;
    private final RectF imageRect;
    /**
     * On-screen lengths divided by scale give bitmap pixels; it is divided again when the bitmap
     * is downsized so later conversions stay correct.
     */
    private float scale;
    private float rotation;

    /**
     * Only when both limits are positive is the bitmap downsized, and then a crop is always
     * performed.
     */
    private final int maxWidth;
    private final int maxHeight;

    private final Bitmap.CompressFormat compressFormat;
    private final int quality;

    private final String sourcePath;
    private final String destPath;

    private final Uri inputUri;
    private final Uri outputUri;

    private final RgbColor color;

    private final CropCallback callback;

    /**
     * Filled in by cropBitmap and reported to the callback as the crop size in bitmap pixels.
     */
    private int outputHeight;
    private int cropWidth;

    /**
     * Held weakly so the task does not keep the Context alive; if it has been collected,
     * cropBitmap and saveBitmap return without writing.
     */
    private final WeakReference<Context> contextRef;

    private int cropTop;
    private int cropLeft;

    /**
     * Reads geometry and output settings once at construction; a null callback means results are
     * simply dropped.
     */
    public ImageCropTask(@NonNull Context context,
                         @Nullable Bitmap bitmap,
                         @NonNull CropRects rects,
                         @NonNull CompressOptions options,
                         @Nullable CropCallback callback) {

        this.contextRef = new WeakReference<>(context);

        this.bitmap = bitmap;

        this.cropRect = rects.getCropRect();
        this.imageRect = rects.getImageRect();

        this.scale = rects.getScale();
        this.rotation = rects.getRotation();

        this.maxWidth = options.getWidth();
        this.maxHeight = options.getHeight();

        this.compressFormat = options.getFormat();
        this.quality = options.getQuality();

        this.sourcePath = options.getSrcPath();
        this.destPath = options.getDestPath();

        this.inputUri = options.getInputUri();
        this.outputUri = options.getOutputUri();

        this.color = options.getColor();
        this.callback = callback;
    }

    /**
     * Returns the failure instead of throwing, so onPostExecute can tell success (null) from an
     * error. Each precondition check yields a NullPointerException with a decoded message.
     */
    @Override
    @Nullable
    protected Throwable doInBackground(Void... params) {

        if (bitmap == null) {
            return new NullPointerException(TextLookup.decode("", ""));
        }

        if (bitmap.isRecycled()) {
            return new NullPointerException(TextLookup.decode("", ""));
        }

        if (imageRect.isEmpty()) {
            return new NullPointerException(TextLookup.decode("", ""));
        }

        if (outputUri == null) {
            return new NullPointerException(TextLookup.decode("", ""));
        }

        // Any Throwable from cropping, including an IOException from the copy path, is handed back
        // as the result.
        try {
            cropBitmap();
            bitmap = null;
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    /**
     * Runs on the main thread. On success it reports outputUri if that is a content Uri, otherwise
     * a file Uri built from destPath, together with the crop rectangle in bitmap pixels.
     */
    @Override
    protected void onPostExecute(@Nullable Throwable t) {

        if (callback != null) {

            if (t == null) {

                Uri uri = StreamUtils.isContentUri(outputUri)
                        ? outputUri
                        : Uri.fromFile(new File(destPath));

                callback.onCropped(uri, cropLeft, cropTop, cropWidth, outputHeight);

            } else {
                callback.onError(t);
            }
        }
    }

    /**
     * Returns true when a cropped image was written, and false when the source was copied as-is or
     * the context is gone.
     */
    private boolean cropBitmap() throws IOException {

        Context context = contextRef.get();
        if (context == null) {
            return false;
        }

        // Example: a 2000x1000 on-screen crop at scale 2 is 1000x500 bitmap pixels; with limits of
        // 500x500 the factors are 0.5 and 1.0, so the bitmap shrinks by 0.5 and scale becomes 4.
        if (maxWidth > 0 && maxHeight > 0) {

            float cropWidth = cropRect.width() / scale;
            float cropHeight = cropRect.height() / scale;

            if (cropWidth > maxWidth || cropHeight > maxHeight) {

                float widthScale = maxWidth / cropWidth;
                float heightScale = maxHeight / cropHeight;
                float resizeScale = Math.min(widthScale, heightScale);

                Bitmap resized = Bitmap.createScaledBitmap(
                        bitmap,
                        Math.round(bitmap.getWidth() * resizeScale),
                        Math.round(bitmap.getHeight() * resizeScale),
                        false);

                // createScaledBitmap can return the same instance when the size is unchanged, so
                // only a distinct old bitmap is recycled.
                if (bitmap != resized) {
                    bitmap.recycle();
                }

                bitmap = resized;
                scale /= resizeScale;
            }
        }

        // createBitmap with a rotation matrix returns a bitmap sized to the rotated bounds,
        // rotated about the centre.
        if (rotation != 0f) {

            Matrix matrix = new Matrix();
            matrix.setRotate(
                    rotation,
                    bitmap.getWidth() / 2,
                    bitmap.getHeight() / 2);

            Bitmap rotated = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);

            if (bitmap != rotated) {
                bitmap.recycle();
            }

            bitmap = rotated;
        }

        // The origin is the crop rectangle's offset from the image rectangle in bitmap pixels; an
        // offset of 100,40 at scale 2 gives cropLeft 50 and cropTop 20.
        cropLeft = Math.round((cropRect.left - imageRect.left) / scale);
        cropTop = Math.round((cropRect.top - imageRect.top) / scale);

        cropWidth = Math.round(cropRect.width() / scale);
        outputHeight = Math.round(cropRect.height() / scale);

        boolean shouldCrop = shouldCrop(cropWidth, outputHeight);

        Log.i(logTag, TextLookup.decode("", "") + shouldCrop);

        if (shouldCrop) {

            // A negative offset means the crop starts outside the image; clamping resets that
            // origin to 0 and widens that side to the whole bitmap, so createBitmap gets a valid
            // start.
            clampCropRect();

            Bitmap cropped = Bitmap.createBitmap(
                    bitmap,
                    cropLeft,
                    cropTop,
                    cropWidth,
                    outputHeight);

            saveBitmap(cropped);

            // EXIF copying runs only for JPEG and only after the image has been written.
            if (compressFormat.equals(Bitmap.CompressFormat.JPEG)) {
                copyExifTags(context);
            }

            return true;

        } else {

            // On Android 10 and later a content path is read through the ContentResolver; older
            // versions and plain paths use a file copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && FileUtils.isContentPath(sourcePath)) {

                InputStream in = context.getContentResolver().openInputStream(Uri.parse(sourcePath));
                try {
                    FileUtils.copyStream(in, new FileOutputStream(destPath));
                } finally {
                    StreamUtils.closeQuietly(in);
                }

            } else {

                FileUtils.copyFile(sourcePath, destPath);
            }

            return false;
        }
    }

    /**
     * Compresses into memory first, then writes the whole byte array to outputUri; the bitmap is
     * recycled only after a successful write. An IOException is logged rather than passed up.
     */
    private void saveBitmap(@NonNull Bitmap bitmap) {

        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        OutputStream outputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        try {

            outputStream = context.getContentResolver().openOutputStream(outputUri);

            byteArrayOutputStream = new ByteArrayOutputStream();

            bitmap.compress(compressFormat, quality, byteArrayOutputStream);

            outputStream.write(byteArrayOutputStream.toByteArray());

            bitmap.recycle();

        } catch (IOException e) {

            Log.e(logTag, e.getLocalizedMessage());

        } finally {

            StreamUtils.closeQuietly(outputStream);
            StreamUtils.closeQuietly(byteArrayOutputStream);
        }
    }

    /**
     * Picks the ImageWriter variant by whether input and output are content Uris: file sources are
     * read through ExifInterface on sourcePath, and file outputs go to destPath. The crop width
     * and height are passed along with the source and destination.
     */
    private void copyExifTags(Context context) throws IOException {

        boolean inputIsUri = StreamUtils.isContentUri(inputUri);
        boolean outputIsUri = StreamUtils.isContentUri(outputUri);

        if (inputIsUri && outputIsUri) {

            ImageWriter.writeUriToUri(
                    context,
                    cropWidth,
                    outputHeight,
                    inputUri,
                    outputUri);

        } else if (inputIsUri) {

            ImageWriter.writeUriToFile(
                    context,
                    cropWidth,
                    outputHeight,
                    inputUri,
                    destPath);

        } else if (outputIsUri) {

            ImageWriter.writeFileToUri(
                    context,
                    new ExifInterface(sourcePath),
                    cropWidth,
                    outputHeight,
                    outputUri);

        } else {

            ImageWriter.writeFileToFile(
                    new ExifInterface(sourcePath),
                    cropWidth,
                    outputHeight,
                    destPath);
        }
    }

    private void clampCropRect() {

        if (cropLeft < 0) {
            cropLeft = 0;
            cropWidth = bitmap.getWidth();
        }

        if (cropTop < 0) {
            cropTop = 0;
            outputHeight = bitmap.getHeight();
        }
    }

    /**
     * Tolerance grows by one pixel per thousand of the larger side: for 3000x2000 it is
     * round(3.0)+1 = 4. With size limits set a crop is forced; otherwise any edge that differs
     * from the image edge by more than the tolerance, or any rotation, requires a crop.
     */
    private boolean shouldCrop(int width, int height) {

        int tolerance = Math.round(Math.max(width, height) / 1000f) + 1;

        if (maxWidth > 0 && maxHeight > 0) {
            return true;
        }

        return Math.abs(cropRect.left - imageRect.left) > tolerance
                || Math.abs(cropRect.top - imageRect.top) > tolerance
                || Math.abs(cropRect.bottom - imageRect.bottom) > tolerance
                || Math.abs(cropRect.right - imageRect.right) > tolerance
                || rotation != 0;
    }
}
