/*
 * GlRenderer variant whose shader also takes a 4x4 matrix from an OrientationTransform to mirror
 * the image. setSize keeps the transform's output size equal to the viewport. Every draw uploads
 * the current matrix right after the input texture is bound, so setMirrored applies from the next
 * draw.
 */
package com.qiniu.droid.shortvideo.h;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.f.OrientationTransform;
import com.qiniu.droid.shortvideo.g.GlRenderer;

public class FlipRenderer extends GlRenderer {

    public int matrixHandle;
    public OrientationTransform orientation = new OrientationTransform();

    public FlipRenderer() {
        super(TextLookup.decode("", ""), TextLookup.decode("", ""));
    }

    @Override
    public void setSize(int w, int h) {
        super.setSize(w, h);
        this.orientation.setOutputSize(w, h);
    }

    @Override
    public void setup() {
        super.setup();
        // This lookup has to follow super.setup, which compiles and links the program.
        this.matrixHandle = this.program.getUniformLocation(TextLookup.decode("", ""));
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        GLES20.glUniformMatrix4fv(this.matrixHandle, 1, false, this.orientation.getMatrix(), 0);
    }

    public void setMirrored(boolean isMirrored) {
        this.orientation.setMirrored(isMirrored);
    }
}
