/*
 * Runs ImageCropTask end to end against a 100x80 JPEG written in setUp. The crop helper executes
 * the task, blocks on get() for its background work, then idles the main looper so work the task
 * posts to the main thread has run. The callback records either a "path x,y wxh" string or the
 * error. The tests compare that string, the written file's size, pixels, format and EXIF, and the
 * case where no output URI is set.
 */
package imagecrop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import app.imagecompress.CompressOptions;
import app.imagecompress.CropRects;

import callback.CropCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCropTaskTest {

    private Context context;
    private File source;
    private File output;
    private Bitmap image;
    private String cropped;
    private Throwable error;

    /**
     * Folding uri, offset and size into one string lets each test check all of them with one
     * comparison.
     */
    private final CropCallback callback = new CropCallback() {
        @Override
        public void onCropped(Uri uri, int offsetX, int offsetY, int width, int height) {
            cropped = uri.getPath() + " " + offsetX + "," + offsetY + " " + width + "x" + height;
        }

        @Override
        public void onError(Throwable t) {
            error = t;
        }
    };

    // a 100x80 photo, red on the left half and blue on the right, taken by a camera named in its EXIF
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        image = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Columns 50 to 99 turn blue, so any output pixel's colour shows which half of the source
        // it came from.
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 80; y++) {
                image.setPixel(x, y, Color.BLUE);
            }
        }
        source = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(source)) {
            image.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ExifInterface exif = new ExifInterface(source.getPath());
        // This make tag is what the first test expects to find copied into the output.
        exif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        exif.saveAttributes();
        output = new File(context.getCacheDir(), "cropped.jpg");
    }

    private void crop(Bitmap bitmap, RectF cropRect, float rotation, CompressOptions options) throws Exception {
        // The second rect is the whole 100x80 image, and the scale is 1, so crop coordinates are
        // plain source pixels. The rotation is passed as given.
        ImageCropTask task = new ImageCropTask(context, bitmap, new CropRects(cropRect, new RectF(0, 0, 100, 80), 1f, rotation), options, callback);
        task.execute();
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CompressOptions options(int maxWidth, int maxHeight, Bitmap.CompressFormat format) {
        // A maximum of 0 by 0 means no size limit in these tests. The source path is where the
        // EXIF is read from.
        CompressOptions options = new CompressOptions(maxWidth, maxHeight, format, 95, source.getPath(), output.getPath(), null);
        // The output URI is set here. Without it the task fails, as missingImageOrOutputIsAnError
        // shows.
        options.setOutputUri(Uri.fromFile(output));
        return options;
    }

    @Test
    public void cropWritesTheCroppedImageWithTheSourceExif() throws Exception {
        crop(image, new RectF(40, 10, 90, 50), 0f, options(0, 0, Bitmap.CompressFormat.JPEG));

        assertNull(error);
        // The offset is the rect's left and top, and the size is 90-40 by 50-10.
        assertEquals(output.getPath() + " 40,10 50x40", cropped);
        Bitmap written = BitmapFactory.decodeFile(output.getPath());
        assertEquals(50, written.getWidth());
        assertEquals(40, written.getHeight());
        // Output x 2 maps to source x 42, in the red half, and x 47 maps to source x 87, in the
        // blue half. nearest absorbs JPEG colour drift.
        assertEquals(Color.RED, nearest(written.getPixel(2, 20)));
        assertEquals(Color.BLUE, nearest(written.getPixel(47, 20)));
        ExifInterface exif = new ExifInterface(output.getPath());
        assertEquals("Maker", exif.getAttribute(ExifInterface.TAG_MAKE));
        // The make tag is copied, but the size tags describe the cropped image, not the source.
        assertEquals("50", exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
        assertEquals("40", exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
    }

    // a maximum size scales the image down before the crop; a PNG gets no EXIF
    @Test
    public void compressOptionsLimitTheSizeAndPickTheFormat() throws Exception {
        crop(image, new RectF(40, 10, 90, 50), 0f, options(25, 25, Bitmap.CompressFormat.PNG));

        assertNull(error);
        // Fitting the 50x40 crop into 25x25 gives scale min(25/50, 25/40) = 0.5. The image is
        // scaled first, so the offset 40,10 becomes 20,5 and the size becomes 25x20.
        assertEquals(output.getPath() + " 20,5 25x20", cropped);
        byte[] written = Files.readAllBytes(output.toPath());
        // A PNG file's signature has the ASCII letters PNG at bytes 1 to 3.
        assertEquals("PNG", new String(written, 1, 3, StandardCharsets.US_ASCII));
        Bitmap decoded = BitmapFactory.decodeFile(output.getPath());
        assertEquals(25, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
    }

    // a quarter turn makes the 100x80 image 80 wide and 100 high before the crop
    @Test
    public void rotationTurnsTheImageBeforeTheCrop() throws Exception {
        // After a quarter turn the image is 80x100, so this rect covers the whole turned image.
        crop(image, new RectF(0, 0, 80, 100), 90f, options(0, 0, Bitmap.CompressFormat.PNG));

        assertNull(error);
        assertEquals(output.getPath() + " 0,0 80x100", cropped);
    }

    // a crop of the whole image, unturned and unlimited, copies the source file as it is
    @Test
    public void uncroppedImageIsCopied() throws Exception {
        crop(image, new RectF(0, 0, 100, 80), 0f, options(0, 0, Bitmap.CompressFormat.JPEG));

        assertNull(error);
        assertEquals(output.getPath() + " 0,0 100x80", cropped);
        // The output is byte-identical to the source, so the file was copied, not re-encoded.
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(output.toPath()));
    }

    @Test
    public void missingImageOrOutputIsAnError() throws Exception {
        // A null bitmap surfaces as a NullPointerException passed to onError, not thrown from
        // crop.
        crop(null, new RectF(40, 10, 90, 50), 0f, options(0, 0, Bitmap.CompressFormat.JPEG));
        assertTrue(error instanceof NullPointerException);

        error = null;
        // These options never call setOutputUri. The task fails, onCropped never fires, and no
        // output file is written.
        CompressOptions noOutput = new CompressOptions(0, 0, Bitmap.CompressFormat.JPEG, 95, source.getPath(), output.getPath(), null);
        crop(image, new RectF(40, 10, 90, 50), 0f, noOutput);
        assertTrue(error instanceof NullPointerException);
        assertNull(cropped);
        assertTrue(!output.exists());
    }

    private static int nearest(int pixel) {
        // Comparing the red and blue channels tolerates JPEG compression drift that exact colour
        // equality would not.
        return Color.red(pixel) > Color.blue(pixel) ? Color.RED : Color.BLUE;
    }
}
