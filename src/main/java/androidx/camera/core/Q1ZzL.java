/*
 * Wraps another analyzer: analyze passes the wrapped analyzer and each frame to
 * ImageAnalysis.Dd1Qx, while resolution, coordinate system and transform calls go to the
 * fixed-answer helpers in L1D3Q_2 with this wrapper.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.util.Size;

public final class Q1ZzL implements ImageAnalysis.Analyzer {

    public final ImageAnalysis.Analyzer Dd1Qx;

    public Q1ZzL(ImageAnalysis.Analyzer analyzer) {
        this.Dd1Qx = analyzer;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.Dd1Qx(Dd1Qx, imageProxy);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return L1D3Q_2.Dd1Qx(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return L1D3Q_2.Zz3Lil(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        L1D3Q_2.QqL1D(this, matrix);
    }
}
