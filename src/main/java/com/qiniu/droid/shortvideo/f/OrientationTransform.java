package com.qiniu.droid.shortvideo.f;

import android.opengl.Matrix;

// The position matrix that mirrors the picture left to right when asked.
public class OrientationTransform {
    private int outputWidth;
    private int outputHeight;
    private boolean mirrored;

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public float[] getMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        if (mirrored) {
            Matrix.scaleM(matrix, 0, -1f, 1f, 1f);
        }
        return matrix;
    }
}
