package com.qiniu.droid.shortvideo.frame;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import java.nio.ByteBuffer;

// GL helpers shared by the renderers; call them on a thread with a current GL context.
public final class GlUtil2 {
    // held while a frame is drawn, so threads that share a context do not interleave their draws
    public static final Object LOCK = new Object();

    public static final float[] identityMatrix = new float[16];

    // a triangle-strip quad (bottom-left, top-left, bottom-right, top-right) sampling the texture upside down
    public static final float[] textureCoordsFlipped = {0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f};

    static {
        Matrix.setIdentityM(identityMatrix, 0);
    }

    // an external (OES) texture, for a SurfaceTexture
    public static int genTexture() {
        return newTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
    }

    public static int genFramebuffer() {
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        return ids[0];
    }

    // a 2D texture of w x h, filled from data when it is not null
    public static int createTexture(ByteBuffer data, int width, int height, int glFormat) {
        int id = newTexture(GLES20.GL_TEXTURE_2D);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, glFormat, width, height, 0, glFormat, GLES20.GL_UNSIGNED_BYTE, data);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return id;
    }

    public static int loadTexture(Bitmap bitmap) {
        int id = newTexture(GLES20.GL_TEXTURE_2D);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return id;
    }

    // leaves the new texture bound to target
    private static int newTexture(int target) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target, ids[0]);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }
}
