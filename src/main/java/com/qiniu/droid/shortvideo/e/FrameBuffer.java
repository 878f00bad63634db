package com.qiniu.droid.shortvideo.e;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.frame.GlUtil2;

// A framebuffer drawing into its own RGBA texture of w x h.
public class FrameBuffer {
    private final int width;
    private final int height;
    private int framebufferId;
    private int textureId;

    public FrameBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        textureId = GlUtil2.createTexture(null, width, height, GLES20.GL_RGBA);
        framebufferId = GlUtil2.genFramebuffer();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFramebufferId() {
        return framebufferId;
    }

    public int getTextureId() {
        return textureId;
    }

    public void release() {
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        framebufferId = 0;
        textureId = 0;
    }
}
