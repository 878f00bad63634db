/*
 * Composites a watermark onto an input texture. The watermark comes either from a Bitmap uploaded
 * in init or from a texture supplied per call. init places the watermark rectangle with
 * updateMatrix and builds an inner FilterChain2, then drawToTexture does two steps: it runs the
 * input through that inner filter, then blends the watermark onto the result in this filter's
 * framebuffer. updateMatrix rewrites left/top/right/bottom in place, so these hold fractions of
 * the view only until it runs.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class WatermarkFilter extends FilterChain {
    private Bitmap bitmap;
    /**
     * Pixel size of the watermark, taken from the constructor or refreshed from the bitmap.
     */
    public int width;
    public int height;
    /**
     * Before updateMatrix these are fractions of the view with the origin at the top-left. After
     * it, they are GL coordinates.
     */
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * When true, a rectangle that overflows the right or bottom edge is shifted back inside and
     * keeps its size.
     */
    private boolean clamp = true;
    private boolean mirror;
    private float alpha;
    private int alphaLocation;

    /**
     * Owned GL objects, deleted in release.
     */
    private FilterChain2 innerFilter;
    private int framebuffer;
    private int texture;

    public WatermarkFilter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public WatermarkFilter(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    /**
     * Unlike setRotation, this also rotates the current matrix, so it adds to any rotation already
     * applied.
     */
    public void rotate(float angle) {
        setRotation(angle);
        Matrix.rotateM(matrix, 0, rotation, 0, 0, -1);
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /**
     * Measured from the current left/top, so setOrigin should come first.
     */
    public void setExtent(float width, float height) {
        this.right = left + width;
        this.bottom = top + height;
    }

    public void setOrigin(float x, float y) {
        left = x;
        top = y;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setClamp(boolean clamp) {
        this.clamp = clamp;
    }

    @Override
    public String[] getShaders() {
        return mirror ? new String[]{TextLookup.decode("", ""), TextLookup.decode("", "")} :
                new String[]{TextLookup.decode("", ""), TextLookup.decode("", "")};
    }

    @Override
    public void release() {
        super.release();
        // Zeroing the ids after deletion makes a second release harmless.
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            framebuffer = 0;
        }
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
            texture = 0;
        }
        if (innerFilter != null) {
            innerFilter.release();
            innerFilter = null;
        }
    }

    @Override
    public boolean init() {
        // A bitmap or a nonzero width and height is required.
        if (bitmap == null && (width == 0 || height == 0)) {
            Logger.TEXTURE.error(TextLookup.decode("", ""));
            return false;
        }
        framebuffer = GlUtil2.genFramebuffer();
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            // 4 bytes per RGBA pixel, so a 100x50 bitmap needs 20000 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int glFormat = GLES20.GL_RGBA;
            if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                bitmap.copyPixelsToBuffer(byteBuffer);
                ((Buffer) byteBuffer).position(0);
            }
            texture = GlUtil2.createTexture(byteBuffer, width, height, glFormat);
        }
        updateMatrix();
        initInnerFilter();
        return super.init();
    }

    // Converts the normalized watermark rectangle into GL coordinates and builds the rotation matrix around its center.
    private void updateMatrix() {
        if (right == 0) {
            right = left + width * 1f / viewWidth;
        }
        if (bottom == 0) {
            bottom = top + height * 1f / viewHeight;
        }
        if (clamp) {
            if (right > 1) {
                left = 1 - (right - left);
                right = 1;
            }
            if (bottom > 1) {
                top = 1 - (bottom - top);
                bottom = 1;
            }
        }
        // With ratio 0.5625, left 0.1 maps to 0.1*1.125 - 0.5625 = -0.45. Top 0.1 maps to (0.2 -
        // 1) * -1 = 0.8, because y is flipped so that 0 means the top edge.
        float ratio = viewWidth * 1f / viewHeight;
        left = left * (ratio * 2) - ratio;
        right = right * (ratio * 2) - ratio;
        top = (top * 2 - 1) * -1;
        bottom = (bottom * 2 - 1) * -1;

        // The orthographic span of -ratio..ratio keeps x and y units equal. Translating to the
        // centre, rotating, then translating back makes the rotation turn about the rectangle's
        // centre.
        matrix = new float[16];
        Matrix.orthoM(matrix, 0, -ratio, ratio, -1, 1, -1, 1);
        Matrix.translateM(matrix, 0, left + (right - left) / 2, top + (bottom - top) / 2, 0);
        Matrix.rotateM(matrix, 0, rotation, 0, 0, -1);
        Matrix.translateM(matrix, 0, -(left + (right - left) / 2), -(top + (bottom - top) / 2), 0);
    }

    private void initInnerFilter() {
        innerFilter = new FilterChain2();
        innerFilter.setViewSize(viewWidth, viewHeight);
        innerFilter.init();
    }

    @Override
    public boolean initLocations() {
        alphaLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        return super.initLocations();
    }

    @Override
    public float[] getVertexCoords() {
        // Order is bottom-left, top-left, bottom-right, top-right.
        return new float[]{left, bottom, left, top, right, bottom, right, top};
    }

    @Override
    public float[] getTexCoords() {
        return GlUtil2.textureCoordsFlipped;
    }

    /**
     * Recomputes size, matrix and buffers, then reinitializes the base chain so they take effect.
     */
    public void draw() {
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
        }
        updateMatrix();
        if (innerFilter == null) {
            initInnerFilter();
        }
        updateVertexBuffer();
        updateTexCoordBuffer();
        super.reinitialize();
    }

    private int drawToTexture(int textureId, boolean clear) {
        // If the filter is not ready, the input is returned untouched.
        if (!isReady()) {
            Logger.TEXTURE.error(TextLookup.decode("", ""));
            return textureId;
        }
        textureId = innerFilter.renderTexture(textureId);
        GLES20.glBlendEquationSeparate(GLES20.GL_FUNC_ADD, GLES20.GL_FUNC_ADD);
        // Colour is src + dst*(1 - srcAlpha), which suits a premultiplied-alpha watermark. Alpha
        // adds source and destination.
        GLES20.glBlendFuncSeparate(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        if (clear) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        drawTexture(texture);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // Blending is switched off so that later passes are not affected.
        GLES20.glDisable(GLES20.GL_BLEND);
        return textureId;
    }

    public int process(int textureId) {
        return drawToTexture(textureId, false);
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(alphaLocation, alpha);
    }

    public int renderWithTexture(int input, int texture, boolean clear) {
        // The caller's texture is borrowed for one draw. It is zeroed afterwards so that release
        // does not delete a texture this filter does not own.
        this.texture = texture;
        texture = drawToTexture(input, clear);
        this.texture = 0;
        return texture;
    }

    public void reset(boolean all) {
        // A full reset also drops the inner filter and the view size, so the next draw rebuilds
        // the inner filter.
        if (all) {
            if (innerFilter != null) {
                this.viewWidth = 0;
                this.viewHeight = 0;
                innerFilter.release();
                innerFilter = null;
            }
        }
        // A zero right and bottom make updateMatrix derive them again from width and height.
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
        this.width = 0;
        this.height = 0;
    }

}
