package callback;

import android.net.Uri;

/**
 * The result of an image crop: where the cropped image was written and the cropped area, or the error.
 */
public interface CropCallback {
    void onCropped(Uri uri, int offsetX, int offsetY, int width, int height);

    void onError(Throwable t);
}
