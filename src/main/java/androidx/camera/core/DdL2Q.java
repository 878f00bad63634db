/*
 * Returns a new identity Matrix regardless of the image info given.
 */
package androidx.camera.core;

import android.graphics.Matrix;

import androidx.annotation.NonNull;

public final class DdL2Q {
    @NonNull
    public static Matrix Dd1Qx(ImageInfo imageInfo) {
        return new Matrix();
    }
}
