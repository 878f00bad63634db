package com.qiniu.droid.shortvideo.f;

import android.opengl.Matrix;

// The position matrix that shows an input of one shape whole inside an output of another.
public class AspectTransform {
    // nothing builds these yet; they are kept for the matrix renderer that takes them
    public static class TransformParams {
    }

    private int inputWidth;
    private int inputHeight;
    private int outputWidth;
    private int outputHeight;
    private TransformParams params;

    public void setOutputSize(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    public void setInputSize(int width, int height) {
        inputWidth = width;
        inputHeight = height;
    }

    public void setParams(TransformParams params) {
        this.params = params;
    }

    public float[] getMatrix() {
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        if (inputWidth > 0 && inputHeight > 0 && outputWidth > 0 && outputHeight > 0) {
            float inputRatio = (float) inputWidth / inputHeight;
            float outputRatio = (float) outputWidth / outputHeight;
            if (inputRatio > outputRatio) {
                Matrix.scaleM(matrix, 0, 1f, outputRatio / inputRatio, 1f);
            } else {
                Matrix.scaleM(matrix, 0, inputRatio / outputRatio, 1f, 1f);
            }
        }
        return matrix;
    }
}
