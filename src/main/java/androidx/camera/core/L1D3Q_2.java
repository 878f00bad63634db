/*
 * Fixed answers for an image analyzer: no default target resolution, coordinate system 0, and
 * transform updates that do nothing.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;

public final class L1D3Q_2 {
    @Nullable
    public static Size Dd1Qx(ImageAnalysis.Analyzer analyzer) {
        return null;
    }

    public static int Zz3Lil(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    public static void QqL1D(ImageAnalysis.Analyzer analyzer, @Nullable Matrix matrix) {
    }
}
