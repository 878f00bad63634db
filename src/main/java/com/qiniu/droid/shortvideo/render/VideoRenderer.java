/*
 * Renders camera preview for a GLSurfaceView in on-demand mode. Frames arrive in a SurfaceTexture
 * bound to an OES texture created in onSurfaceCreated, and each onDrawFrame latches the newest
 * image and sends it down a chain chosen per frame. In external mode a listener receives the raw
 * texture. Otherwise the frame goes through the beauty engine or a plain OES conversion, then an
 * optional post filter and the listener. fboHelper draws the result to the view in both cases. The
 * filter objects are built lazily on the first draw after setFrameSize gives non-zero view sizes,
 * and onSurfaceCreated drops them so a new GL context rebuilds them.
 */
package com.qiniu.droid.shortvideo.render;

import bridge.TextLookup;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.FilterChain;
import com.qiniu.droid.shortvideo.render2.FilterChain2;
import com.qiniu.droid.shortvideo.render2.OesTextureFilter;
import com.qiniu.droid.shortvideo.render2.PostFilter;
import com.qiniu.pili.droid.beauty.BeautyProcessor;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

import java.lang.ref.WeakReference;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoRenderer implements GLSurfaceView.Renderer {
    /**
     * Weak, so the renderer does not keep the view alive.
     */
    private WeakReference<GLSurfaceView> viewRef;
    private SurfaceTexture           cameraTexture;
    private BeautyProcessor          beautyEngine;
    private PLVideoFilterListener    filterListener;
    private volatile boolean         externalFilter;
    private PLDisplayMode            displayMode;
    /**
     * frameWidth/frameHeight describe the incoming texture; viewWidth/viewHeight size the filters.
     * All four are set by setFrameSize().
     */
    private int                      frameWidth;
    private int                      frameHeight;
    private int                      viewWidth;
    private int                      viewHeight;
    private int                      inputTexture;
    private OesTextureFilter         oesFilter;
    private FilterChain2             beautyFilter;
    private PostFilter               postFilter;
    private FilterChain              fboHelper     = new FilterChain();
    private volatile boolean         filterEnabled;
    /**
     * Refilled from the SurfaceTexture on every frame.
     */
    private float[]                  transformMatrix = new float[16];

    public VideoRenderer(GLSurfaceView surfaceView, PLFaceBeautySetting beautySetting, PLDisplayMode displayMode) {
        viewRef = new WeakReference<GLSurfaceView>(surfaceView);
        // GLSurfaceView requires the client version before setRenderer and the render mode after
        // it; in WHEN_DIRTY mode a frame is drawn only on requestRender().
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(this);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        beautyEngine = new BeautyProcessor(surfaceView.getContext(), beautySetting);
        this.displayMode = displayMode;
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        // updateTexImage throws if the texture or its context is gone; that frame is skipped.
        try {
            cameraTexture.updateTexImage();
        } catch (Exception e) {
            Logger.TEXTURE.error(TextLookup.decode("", ""),
                    TextLookup.decode("", ""));
            return;
        }
        // The matrix and timestamp are read after the latch so they describe the image just
        // acquired.
        cameraTexture.getTransformMatrix(transformMatrix);
        long timestamp = cameraTexture.getTimestamp();
        Logger.TEXTURE.debug(TextLookup.decode("", ""), TextLookup.decode("", "") + timestamp);

        // The filters are built once both view sizes are non-zero. Because onSurfaceCreated zeroes
        // them, drawing after a new surface waits for another setFrameSize() call.
        if (oesFilter == null) {
            if (viewWidth == 0) {
                Logger.TEXTURE.info(TextLookup.decode("", ""),
                        TextLookup.decode("", ""));
                return;
            }
            if (viewHeight == 0) {
                Logger.TEXTURE.info(TextLookup.decode("", ""),
                        TextLookup.decode("", ""));
                return;
            }

            fboHelper.setDisplayMode(viewWidth, viewHeight, displayMode);

            oesFilter = new OesTextureFilter();
            oesFilter.init();
            oesFilter.setSize(viewWidth, viewHeight);

            beautyFilter = new FilterChain2();
            beautyFilter.init();
            beautyFilter.setSize(viewWidth, viewHeight);
        }

        int textureId = 0;
        // External mode sends the raw OES texture, frame size and transform to the listener and
        // draws whatever id it returns. Without a listener, textureId stays 0.
        if (externalFilter) {
            if (filterListener != null) {
                textureId = filterListener.onDrawFrame(inputTexture, frameWidth, frameHeight, timestamp, transformMatrix);
            }
        } else {
            if (beautyEngine.isEnabled()) {
                int beautyTexture = beautyEngine.onDrawFrame(inputTexture, frameWidth, frameHeight, timestamp, transformMatrix);
                // glGetError reads and clears the GL error flag so an error left by the beauty
                // engine is not picked up by later calls.
                GLES20.glGetError();
                textureId = beautyFilter.drawFrame(beautyTexture, transformMatrix);
            } else {
                textureId = oesFilter.drawFrame(inputTexture, transformMatrix);
            }

            // The post filter is created on first use at frame size rather than view size, and is
            // rebuilt after onSurfaceCreated clears it.
            if (filterEnabled) {
                if (postFilter == null) {
                    postFilter = new PostFilter();
                    postFilter.setSize(frameWidth, frameHeight);
                    postFilter.init();
                }
                textureId = postFilter.drawFrame(textureId);
            }

            // Here the listener gets an already converted 2D texture at view size, so the identity
            // matrix stands in for the camera transform.
            if (filterListener != null) {
                textureId = filterListener.onDrawFrame(textureId, viewWidth, viewHeight, timestamp, GlUtil2.identityMatrix);
            }
        }

        // Final pass to the view, using the size from onSurfaceChanged, the display mode, and the
        // intensity and params set on fboHelper.
        fboHelper.drawFrame(textureId);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.TEXTURE.info(TextLookup.decode("", ""),
                TextLookup.decode("", "") + width + TextLookup.decode("", "") + height);
        beautyEngine.onSurfaceChanged(width, height);
        GLES20.glGetError();
        fboHelper.setSize(width, height);
        if (filterListener != null) {
            filterListener.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger.TEXTURE.info(TextLookup.decode("", ""), TextLookup.decode("", ""));
        beautyEngine.onSurfaceCreated();
        GLES20.glGetError();
        // Zeroing the sizes and dropping the filters forces them to be rebuilt in the new context
        // on the next draw.
        viewWidth = viewHeight = 0;
        oesFilter = null;
        beautyFilter = null;
        postFilter = null;
        // Each new context gets a fresh OES texture and SurfaceTexture, so callers must fetch
        // getSurfaceTexture() again after this.
        inputTexture = GlUtil2.genTexture();
        cameraTexture = new SurfaceTexture(inputTexture);
        if (filterListener != null) {
            filterListener.onSurfaceCreated();
        }
    }

    public final void setFilterListener(PLVideoFilterListener listener) {
        filterListener = listener;
    }

    /**
     * Teardown is queued to the GL thread because the beauty engine and SurfaceTexture belong to
     * that context; onPause then pauses the view's render thread.
     */
    public void release() {
        GLSurfaceView surfaceView = viewRef.get();
        if (surfaceView != null) {
            surfaceView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    beautyEngine.release();
                    GLES20.glGetError();

                    if (cameraTexture != null) {
                        cameraTexture.release();
                    }
                    if (filterListener != null) {
                        filterListener.onSurfaceDestroy();
                    }
                }
            });
            surfaceView.onPause();
        }
    }

    public void resume() {
        GLSurfaceView surfaceView = viewRef.get();
        if (surfaceView != null) {
            surfaceView.onResume();
        }
    }

    public void setExternalFilter(boolean externalFilter) {
        this.externalFilter = externalFilter;
    }

    public void setBeautySetting(PLFaceBeautySetting beautySetting) {
        beautyEngine.updateSetting(beautySetting);
        GLES20.glGetError();
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public SurfaceTexture getSurfaceTexture() {
        return cameraTexture;
    }

    /**
     * requestRender is needed because of WHEN_DIRTY mode; it also lets the deferred filter setup
     * in onDrawFrame go ahead.
     */
    public void setFrameSize(int frameWidth, int frameHeight, int viewWidth, int viewHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        GLSurfaceView surfaceView = viewRef.get();
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }

    /**
     * Intensity and params act only on the last stage, fboHelper, not on the beauty or post
     * filters.
     */
    public void setFilterIntensity(final int value) {
        fboHelper.setIntensity(value);
    }

    public void setFilterParams(float x, float y) {
        fboHelper.setParams(x, y);
    }

}
