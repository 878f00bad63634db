/*
 * Draws one texture onto a quad that fills the viewport, using a ShaderProgram and a VertexBuffer.
 * draw renders to whatever framebuffer is bound, and drawToTexture renders into an offscreen
 * FrameBuffer and returns its texture. The calls run in order: setup on the GL thread to compile
 * and look up handles, then setSize for the viewport, then ensureFrameBuffer before drawToTexture.
 * Subclasses pass their own shaders and override bindInputTexture or getTextureTarget, which
 * drawFrame calls on every draw.
 */
package com.qiniu.droid.shortvideo.g;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.e.FrameBuffer;
import com.qiniu.droid.shortvideo.e.ShaderProgram;
import com.qiniu.droid.shortvideo.e.VertexBuffer;

public class GlRenderer {
    /**
     * Null until ensureFrameBuffer creates it.
     */
    public FrameBuffer frameBuffer;
    public int height;
    public int positionHandle;
    public ShaderProgram program;
    public int texCoordHandle;
    public int textureHandle;
    public VertexBuffer vertexBuffer;
    public int width;

    public GlRenderer() {
        this(TextLookup.decode("", ""), TextLookup.decode("", ""));
    }

    private void drawFrame(int textureId, boolean clear) {
        // The viewport always comes from setSize, even when drawing into the frame buffer.
        GLES20.glViewport(0, 0, this.width, this.height);
        if (clear) {
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        // Binding runs program, then vertex attributes, then texture, and unbinding runs in
        // reverse. This leaves texture unit 0 and program 0 bound afterwards.
        this.program.use();
        this.vertexBuffer.bind(this.positionHandle, this.texCoordHandle);
        bindInputTexture(textureId);
        drawQuad();
        unbindInputTexture();
        this.vertexBuffer.unbind(this.positionHandle, this.texCoordHandle);
        this.program.unuse();
    }

    public GlRenderer(String vertexSource, String fragmentSource) {
        this.program = new ShaderProgram(vertexSource, fragmentSource);
        this.vertexBuffer = new VertexBuffer();
    }

    public void setSize(int w, int h) {
        this.width = w;
        this.height = h;
    }

    public void draw(int textureId, boolean clear) {
        drawFrame(textureId, clear);
    }

    public void setup() {
        this.program.compile();
        // The handles can only be read after compile, since lookups on an unlinked program throw.
        this.positionHandle = this.program.getAttribLocation(TextLookup.decode("", ""));
        this.texCoordHandle = this.program.getAttribLocation(TextLookup.decode("", ""));
        this.textureHandle = this.program.getUniformLocation(TextLookup.decode("", ""));
    }

    public void bindInputTexture(int textureId) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), textureId);
        // The sampler uniform is set to unit 0 to match the glActiveTexture call above.
        GLES20.glUniform1i(this.textureHandle, 0);
    }

    // Recreates the frame buffer only when the requested size differs
    public void ensureFrameBuffer(int w, int h) {
        // For example, 720x1280 twice keeps the buffer, while a later 1080x1920 releases it and
        // builds a new one.
        if (this.frameBuffer != null) {
            if (this.frameBuffer.getWidth() == w && this.frameBuffer.getHeight() == h) {
                return;
            }
            this.frameBuffer.release();
            this.frameBuffer = null;
        }
        this.frameBuffer = new FrameBuffer(w, h);
    }

    public int drawToTexture(int textureId, boolean clear) {
        // Requires ensureFrameBuffer to have run first. A framebuffer id of 0 is rejected, since 0
        // is the default framebuffer.
        if (this.frameBuffer.getFramebufferId() == 0) {
            throw new IllegalStateException(TextLookup.decode("", ""));
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.frameBuffer.getFramebufferId());
        drawFrame(textureId, clear);
        // Rebinds the default framebuffer so later draw calls do not land in the offscreen
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return this.frameBuffer.getTextureId();
    }

    public void release() {
        this.program.release();
        if (this.frameBuffer != null) {
            this.frameBuffer.release();
        }
    }

    public void unbindInputTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    public void drawQuad() {
        // Four vertices as a triangle strip form the two triangles of one rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public int getTextureTarget() {
        // Both bindInputTexture and unbindInputTexture bind this target, so an override changes
        // both.
        return GLES20.GL_TEXTURE_2D;
    }
}
