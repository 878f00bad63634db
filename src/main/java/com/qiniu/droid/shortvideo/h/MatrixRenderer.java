/*
 * GlRenderer variant that uploads a 4x4 matrix from an AspectTransform on every draw. The
 * transform's output size follows setSize. Its input size and parameters come from
 * setTransformSize and setTransformParams. Because bindInputTexture reads the matrix on each draw,
 * changes take effect on the next frame.
 */
package com.qiniu.droid.shortvideo.h;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.f.AspectTransform;
import com.qiniu.droid.shortvideo.g.GlRenderer;

public class MatrixRenderer extends GlRenderer {

    private int matrixHandle;
    private AspectTransform transform = new AspectTransform();

    public MatrixRenderer() {
        super(TextLookup.decode("", ""), TextLookup.decode("", ""));
    }

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        this.transform.setOutputSize(w, h);
    }

    @Override
    public void setup() {
        super.setup();
        this.matrixHandle = this.program.getUniformLocation(TextLookup.decode("", ""));
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        // OpenGL ES 2.0 requires the transpose flag to be false.
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, this.transform.getMatrix(), 0);
    }

    public void setTransformParams(AspectTransform.TransformParams params) {
        this.transform.setParams(params);
    }

    public void setTransformSize(int outerWidth, int outerHeight) {
        this.transform.setInputSize(outerWidth, outerHeight);
    }
}
