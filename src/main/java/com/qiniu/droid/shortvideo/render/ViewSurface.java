/*
 * Turns an Android View into a GL texture. setup() creates an OES texture with a SurfaceTexture
 * sized to the view and a Surface over it. drawView() paints the view into that Surface through a
 * software canvas, and updateTexImage() latches the result. renderFrame() converts the OES image
 * to 2D and blends it, using the view's alpha, into an RGBA target at encoding size. release()
 * frees every resource and is also called at the start of setup(), so setup() can be repeated.
 */
package com.qiniu.droid.shortvideo.render;

import bridge.TextLookup;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;
import android.view.View;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.AlphaFilter;
import com.qiniu.droid.shortvideo.render2.OesTextureFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

public class ViewSurface {
    private Surface                 surface;
    private View                    view;
    private SurfaceTexture          surfaceTexture;
    private OesTextureFilter        oesFilter;
    private AlphaFilter             blendFilter;
    private int                     targetTexture;
    /**
     * textureId is the OES texture behind surfaceTexture; targetTexture is the RGBA blend target
     * at encoding size.
     */
    private int                     textureId;
    private float[]                 transformMatrix = new float[16];

    /**
     * Zero means no texture; resetting it makes a repeated release skip the delete.
     */
    private void deleteTexture() {
        if (targetTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{targetTexture}, 0);
            targetTexture = 0;
        }
    }

    public void fillTransformMatrix(float[] matrix) {
        surfaceTexture.getTransformMatrix(matrix);
    }

    /**
     * Returns the id produced by the alpha blend when filters exist; the transform matrix comes
     * from the last latched image, so updateTexImage() should come first.
     */
    public int renderFrame() {
        int textureId = this.textureId;
        fillTransformMatrix(transformMatrix);

        // Read on every frame, so fading the view carries into the blended output.
        float globalAlpha = view.getAlpha();

        if (oesFilter != null) {
            // 变换坐标系
            int oesTexture = oesFilter.drawFrame(this.textureId, transformMatrix);

            // 渲染到目标纹理
            textureId = blendFilter.drawAlpha(oesTexture, globalAlpha, null, targetTexture, true);
        }

        return textureId;
    }

    public long getTimestamp() {
        // Returns 0 before setup() or after release().
        return surfaceTexture == null ? 0 : surfaceTexture.getTimestamp();
    }

    /**
     * Returns null when there is no surface or locking fails; drawView() then skips the frame.
     */
    public Canvas lockCanvas() {
        Canvas canvas = null;
        if (surface != null) {
            try {
                canvas = surface.lockCanvas(null);
            } catch (Exception e) {
                Logger.TEXTURE.error(TextLookup.decode("", ""),
                        TextLookup.decode("", "") + e);
            }
        }
        return canvas;
    }

    /**
     * The fields are nulled so later calls to release(), getTimestamp() and updateTexImage() do
     * nothing.
     */
    public void release() {
        if (surface != null) {
            surface.release();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (oesFilter != null) {
            oesFilter.release();
        }
        if (blendFilter != null) {
            blendFilter.release();
        }
        surface = null;
        surfaceTexture = null;
        oesFilter = null;
        blendFilter = null;
        deleteTexture();
    }

    public void updateTexImage() {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    /**
     * Creates GL textures and filters, so a GL context must be current. The view's size is read
     * only here. For a 540x960 view and 720x1280 encoding, the OES pass runs at 540x960 and the
     * blend writes a 720x1280 target in FIT mode.
     */
    public void setup(View view, int encodingWidth, int encodingHeight) {
        // 保险处理
        release();

        this.view = view;

        oesFilter = new OesTextureFilter();
        oesFilter.setSize(view.getWidth(), view.getHeight());
        oesFilter.init();

        blendFilter = new AlphaFilter();
        blendFilter.setSize(encodingWidth, encodingHeight);
        blendFilter.setDisplayMode(view.getWidth(), view.getHeight(), PLDisplayMode.FIT);

        targetTexture = GlUtil2.createTexture(null, encodingWidth, encodingHeight, GLES20.GL_RGBA);
        textureId = GlUtil2.genTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        // Matches the canvas buffer to the view's pixel size so view.draw() fills it exactly.
        surfaceTexture.setDefaultBufferSize(view.getWidth(), view.getHeight());
        surface = new Surface(surfaceTexture);
    }

    public void drawView() {
        Canvas canvas = lockCanvas();
        if (canvas != null) {
            // Clears to transparent first, because a locked buffer can still hold an older frame.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            view.draw(canvas);
            // Posting queues the buffer to the SurfaceTexture; it becomes visible to GL only after
            // updateTexImage().
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
