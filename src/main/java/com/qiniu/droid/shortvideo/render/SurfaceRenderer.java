/*
 * Runs a dedicated render thread that owns an EGL window surface over a caller-supplied output
 * Surface. It gives a listener a SurfaceTexture-backed input Surface, then draws each arriving
 * frame through an OES filter, the listener and a FilterChain onto that output. Each frame's
 * presentation time comes from a shared timestamp queue. start() spawns the thread and blocks
 * until run() has built EGL, the input surface and the RenderHandler; stop() quits the looper and
 * blocks until teardown ends. Every frame-handling path pops one queue entry per latched frame, so
 * the queue must hold one timestamp per frame produced, in order.
 */
package com.qiniu.droid.shortvideo.render;

import bridge.TextLookup;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.qiniu.droid.shortvideo.egl.EglCore;
import com.qiniu.droid.shortvideo.egl.EglWindowSurface;
import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.FilterChain;
import com.qiniu.droid.shortvideo.render2.OesTextureFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import app.log.KeyValueWriter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import static android.opengl.GLES20.GL_COLOR_BUFFER_BIT;
import static android.opengl.GLES20.GL_RGBA;
import static android.opengl.GLES20.glClear;
import static android.opengl.GLES20.glDeleteTextures;

public class SurfaceRenderer implements Runnable, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Message codes handled by RenderHandler on the render thread: draw a frame, flush a pending
     * batch, rebuild the input surfaces, or latch a frame without drawing it.
     */
    private static final int MSG_RENDER_FRAME = 0;
    private static final int MSG_FLUSH = 1;
    private static final int MSG_RESET_SURFACES = 2;
    private static final int MSG_DROP_FRAME = 3;

    private Surface mOutputSurface;
    private Surface mSurface;
    private Object mEGLContext;
    private EglWindowSurface mEglWindowSurface;
    private SurfaceTexture mSurfaceTexture;
    /**
     * Timestamps are treated as microseconds: drawFrame multiplies by 1000 to get nanoseconds, and
     * the frame-rate gate uses 1,000,000 / fps as its interval.
     */
    private List<Long> mTimestampQueue = new LinkedList<>();
    private RenderHandler mRenderHandler;
    private int mWidth;
    private int mHeight;
    private int mOrientation;
    private int mViewWidth;
    private int mViewHeight;
    private int mOesTexId;
    private float[] mMatTransform = new float[16];
    /**
     * Set and cleared inside synchronized blocks with notify, so start() and stop() can wait on
     * this object for the render thread to come up or go down.
     */
    private volatile boolean mIsReady = false;
    private FilterChain mFilterChain;
    private RenderListener mRenderListener;
    private OesTextureFilter mOesFilter;
    /**
     * Subtracted from every timestamp so output presentation times begin at zero.
     */
    private long mFirstTimestamp;
    /**
     * Divides elapsed time, so a speed of 2.0 halves every presentation time.
     */
    private double mSpeed = 1.0;
    /**
     * Zero means no override, and the rotated input size is used for the FilterChain output.
     */
    private int mOutputWidthOverride;
    private int mOutputHeightOverride;
    private int mRotation;
    private FrameCallback mFrameCallback;
    private int mScale;
    private int mCropX;
    private int mCropY;
    private int mCropWidth;
    private int mCropHeight;
    private int mFrameRate;
    private int mFrameCounter;
    private long mLastFrameTime;
    private PLDisplayMode mDisplayMode;
    /**
     * A value above zero sends drawFrame into captureFrame instead of drawing directly;
     * drawPendingFrames resets it to zero.
     */
    private int mBatchReadbackCount;
    private List<Integer> mPendingTextureIds;
    private List<Long> mPendingTimestamps;
    /**
     * When true, the listener receives the raw OES texture and its transform instead of a rotated
     * 2D texture.
     */
    private volatile boolean mPassThrough;

    public interface RenderListener {
        int onDrawFrame(int textureId, int textureWidth, int textureHeight, long timestampNs, float[] texTransformMatrix);
        void onSurfaceCreated(Object context, Surface surface);
        void onSurfaceChanged(int width, int height);

        void onSurfaceDestroy();
        void onFrameUpdated();
    }

    public interface FrameCallback {

        void onRendererReady();

    }

    /**
     * The queue is kept by reference rather than copied, and each handled frame removes its head.
     */
    public SurfaceRenderer(Surface surface, int width, int height, int orientation, int viewWidth, int viewHeight, List<Long> timestampQueue) {
        mOutputSurface = surface;
        mWidth = width;
        mHeight = height;
        mOrientation = orientation;
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        mTimestampQueue = timestampQueue;

        if (mTimestampQueue != null && !mTimestampQueue.isEmpty())
            mFirstTimestamp = mTimestampQueue.get(0);

        Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + width
                + TextLookup.lookup("", "") + height + TextLookup.lookup("", "") + orientation
                + TextLookup.lookup("", "") + viewWidth + TextLookup.lookup("", "") + viewHeight);
    }

    /**
     * Replaces the source geometry and queue and restarts the frame-rate clock. Once the thread is
     * running, it also asks the render thread to rebuild the SurfaceTexture, so the listener gets
     * a fresh onSurfaceCreated. Before start(), only the fields change.
     */
    public void setInput(int width, int height, int orientation, List<Long> timestampQueue) {
        mWidth = width;
        mHeight = height;
        mOrientation = orientation;
        mTimestampQueue = timestampQueue;
        if (mTimestampQueue != null && !mTimestampQueue.isEmpty())
            mFirstTimestamp = mTimestampQueue.get(0);
        mLastFrameTime = 0;
        if (mRenderHandler != null) {
            mRenderHandler.sendEmptyMessage(MSG_RESET_SURFACES);
        }
    }

    /**
     * Needs the EGL surface current on the calling thread, because genTexture creates a GL
     * texture; the listener receives the current EGL context and the new input Surface, then the
     * view size.
     */
    private void setupSurfaces() {
        mOesTexId = GlUtil2.genTexture();
        mSurfaceTexture = new SurfaceTexture(mOesTexId);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        mSurface = new Surface(mSurfaceTexture);
        if (mRenderListener != null) {
            mRenderListener.onSurfaceCreated(EglCore.getCurrentContext(), mSurface);
            mRenderListener.onSurfaceChanged(mViewWidth, mViewHeight);
        }
    }

    /**
     * Releases the Surface before its SurfaceTexture and then deletes the GL texture behind them.
     * Both filters are set to null, so drawFrame recreates them lazily on the next frame.
     */
    private void releaseResources() {

        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        if (mOesTexId > 0) {
            int[] textures = new int[1];
            textures[0] = mOesTexId;
            glDeleteTextures(1, textures, 0);
            mOesTexId = 0;
        }

        if (mOesFilter != null) {
            mOesFilter.release();
            mOesFilter = null;
        }

        if (mFilterChain != null) {
            mFilterChain.release();
            mFilterChain = null;
        }

        mFrameCounter = 0;
    }

    private void resetSurfaces() {
        releaseResources();
        setupSurfaces();
    }

    /**
     * wait() releases the monitor so run() can enter its synchronized block and notify; the loop
     * rechecks mIsReady after spurious wakeups, and an interrupt is printed while waiting
     * continues.
     */
    public synchronized void start() {
        if (mIsReady) {
            Logger.UPLOAD.warn(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        new Thread(this, TextLookup.lookup("", "")).start();
        while (!mIsReady) {
            try {
                wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
    }

    public synchronized void stop() {
        if (!mIsReady) {
            Logger.UPLOAD.warn(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        // Quitting the looper makes Looper.loop() in run() return, which starts teardown on the
        // render thread.
        if (mRenderHandler != null)
            mRenderHandler.getLooper().quit();

        while (mIsReady) {
            try {
                wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
    }

    /**
     * MSG_FLUSH draws any partially filled batch instead of waiting for it to fill.
     */
    public void requestRender() {
        Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        if (mRenderHandler != null) {
            mRenderHandler.sendEmptyMessage(MSG_FLUSH);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Logger.TEXTURE.debug(TextLookup.lookup("", ""), TextLookup.lookup("", "") + (++mFrameCounter));
        if (mRenderHandler != null) {
            if (mFrameRate > 0) {
                // frames closer together than the target frame interval are dropped; weighed on the render thread
                // in frame order, where the queue's head is this frame's timestamp
                mRenderHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        long timeStamp = mTimestampQueue.isEmpty() ? 0 : mTimestampQueue.get(0);
                        // Worked example at 30 fps: the interval is 33,333. A frame at 1,020,000
                        // after one drawn at 1,000,000 is 20,000 apart, so it is only latched. One
                        // at 1,040,000 is drawn and becomes the new reference. A zero
                        // mLastFrameTime lets the first frame always draw.
                        long duration = 1000000 / mFrameRate;
                        if (mLastFrameTime != 0 && timeStamp - mLastFrameTime < duration) {
                            updateTexture();
                            return;
                        } else {
                            mLastFrameTime = timeStamp;
                            drawFrame();
                        }
                    }
                });
            } else {
                mRenderHandler.sendEmptyMessage(MSG_RENDER_FRAME);
            }
        }
    }

    /**
     * Latches the frame so the SurfaceTexture can accept the next one, and pops its timestamp to
     * keep the queue aligned with frames, without drawing. If updateTexImage throws, the timestamp
     * stays queued.
     */
    private void updateTexture() {
        try {
            mSurfaceTexture.updateTexImage();
        } catch (Exception e) {
            Logger.RECORDER.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        if (mTimestampQueue == null || mTimestampQueue.isEmpty()) {
            Logger.RECORDER.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        mTimestampQueue.remove(0);
        if (mRenderListener != null) {
            mRenderListener.onFrameUpdated();
        }
    }

    private void drawFrame() {
        try {
            mSurfaceTexture.updateTexImage();
        } catch (Exception e) {
            Logger.UPLOAD.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        // The transform must be read after updateTexImage, since it describes the frame just
        // latched.
        mSurfaceTexture.getTransformMatrix(mMatTransform);

        if (mTimestampQueue == null || mTimestampQueue.isEmpty()) {
            Logger.UPLOAD.error(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
            return;
        }

        // Example: head 2,000,000, first 1,000,000, speed 2.0 gives 1,000,000 × 1000 / 2 =
        // 500,000,000 ns.
        long timestampNs = (long) ((mTimestampQueue.remove(0) - mFirstTimestamp) * 1000 / mSpeed);

        int outputTexture = 0;
        // An orientation plus rotation of 90 or 270 swaps the dimensions, so a 1280x720 input at
        // 90 yields a 720x1280 output texture.
        int outputTextureWidth = (mOrientation + mRotation) % 180 == 90 ? mHeight : mWidth;
        int outputTextureHeight = (mOrientation + mRotation) % 180 == 90 ? mWidth : mHeight;

        // In pass-through, outputTexture stays 0 when no listener is set.
        if (mPassThrough) {
            if (mRenderListener != null) {
                outputTexture = mRenderListener.onDrawFrame(mOesTexId, mWidth, mHeight, timestampNs, mMatTransform);
            }
        } else {
            // Sized once from the first frame's rotated dimensions; only releaseResources discards
            // it.
            if (mOesFilter == null) {
                mOesFilter = new OesTextureFilter();
                mOesFilter.init();
                mOesFilter.setSize(outputTextureWidth, outputTextureHeight);
            }
            outputTexture = mOesFilter.drawFrame(mOesTexId, mMatTransform, mRotation);

            if (mRenderListener != null) {
                outputTexture = mRenderListener.onDrawFrame(outputTexture, outputTextureWidth, outputTextureHeight, timestampNs, GlUtil2.identityMatrix);
            }
        }

        // The overrides affect only the FilterChain output size, not the texture given to the
        // listener.
        outputTextureWidth = mOutputWidthOverride != 0 ? mOutputWidthOverride : outputTextureWidth;
        outputTextureHeight = mOutputHeightOverride != 0 ? mOutputHeightOverride : outputTextureHeight;

        // Built lazily with the first frame's sizes and current scale, crop and display mode;
        // later changes to those fields take effect only through updateFilterSize or a surface
        // reset.
        if (mFilterChain == null) {
            Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + outputTextureWidth + TextLookup.lookup("", "") + outputTextureHeight);
            mFilterChain = new FilterChain();
            mFilterChain.setViewSize(mViewWidth, mViewHeight);
            mFilterChain.setScale(mScale);
            mFilterChain.setCrop(mCropX, mCropY, mCropWidth, mCropHeight);
            mFilterChain.setOutputSize(outputTextureWidth, outputTextureHeight, mDisplayMode);
        }

        // Batch capture runs only when the OES filter exists, which pass-through mode by itself
        // never creates.
        if (mBatchReadbackCount > 0 && mOesFilter != null) {
            captureFrame(timestampNs, outputTextureWidth, outputTextureHeight);
        } else {
            // clear and draw while holding the shared GL lock
            synchronized (GlUtil2.LOCK) {
                glClear(GL_COLOR_BUFFER_BIT);
                mFilterChain.draw(outputTexture);
            }

            // The presentation time is set before swapping so the consumer of the output Surface
            // receives it with this frame.
            mEglWindowSurface.setPresentationTime(timestampNs);
            mEglWindowSurface.swapBuffers();
        }

        Logger.UPLOAD.debug(TextLookup.lookup("", ""), TextLookup.lookup("", "") + timestampNs);
    }

    /**
     * Each call allocates a texture of the output size and renders the OES frame into it without a
     * rotation argument; the listener's onDrawFrame is not involved here. The batch is emitted
     * once it is full or the timestamp queue is empty. With a batch size of 3, the third frame
     * triggers the flush.
     */
    private void captureFrame(long timestampNs, int outputTextureWidth, int outputTextureHeight) {
        int targetOutputTextureGLId = GlUtil2.createTexture(null, outputTextureWidth, outputTextureHeight, GL_RGBA);
        // render the current frame into a new texture and queue it with its timestamp
        int outputTextureId = mOesFilter.renderToTexture(mOesTexId, mMatTransform, targetOutputTextureGLId);
        if (mPendingTextureIds.size() < mBatchReadbackCount) {
            mPendingTextureIds.add(outputTextureId);
            mPendingTimestamps.add(timestampNs);
        }
        if (mPendingTextureIds.size() >= mBatchReadbackCount || mTimestampQueue.size() == 0) {
            drawPendingFrames();
        }
    }

    private void flushPendingFrames() {
        if (mPendingTextureIds != null && !mPendingTextureIds.isEmpty()) {
            drawPendingFrames();
        }
    }

    /**
     * Only the texture list is reversed, not the timestamps. Captured textures A, B, C with times
     * t1, t2, t3 are presented as C at t1, B at t2, A at t3. Each texture is deleted after its
     * swap. Zeroing mBatchReadbackCount ends batch mode, so startBatch must be called again for
     * another batch.
     */
    private void drawPendingFrames() {
        Collections.reverse(mPendingTextureIds);
        for (int i = 0; i < mPendingTextureIds.size(); i++) {
            int textureId = mPendingTextureIds.get(i);
            long timestampNs = mPendingTimestamps.get(i);
            synchronized (GlUtil2.LOCK) {
                glClear(GL_COLOR_BUFFER_BIT);
                mFilterChain.draw(textureId);
            }

            mEglWindowSurface.setPresentationTime(timestampNs);
            mEglWindowSurface.swapBuffers();

            if (textureId != 0) {
                int[] textures = new int[1];
                textures[0] = textureId;
                glDeleteTextures(1, textures, 0);
            }
        }
        mBatchReadbackCount = 0;
        mPendingTextureIds.clear();
        mPendingTimestamps.clear();
    }

    /**
     * Needs the EGL context that run() made current on the render thread, so it has to execute
     * there, for example through post().
     */
    public void renderAt(long timestampNs) {
        mEglWindowSurface.setPresentationTime(timestampNs);
        mEglWindowSurface.swapBuffers();
    }

    public void setDisplayMode(PLDisplayMode displayMode) {
        mDisplayMode = displayMode;
    }

    public void setRenderListener(RenderListener renderListener) {
        mRenderListener = renderListener;
    }

    public void setFrameCallback(FrameCallback frameCallback) {
        mFrameCallback = frameCallback;
    }

    /**
     * The pending lists exist only after this call; captureFrame is reached only when
     * mBatchReadbackCount is above zero, which only this method sets.
     */
    public void startBatch(int batchSize) {
        mBatchReadbackCount = batchSize;
        if (mPendingTextureIds == null)
            mPendingTextureIds = new ArrayList<>();
        else
            mPendingTextureIds.clear();
        if (mPendingTimestamps == null)
            mPendingTimestamps = new ArrayList<>();
        else
            mPendingTimestamps.clear();
    }

    @Override
    public void run() {
        // Shares the context passed to setEglContext, so that must be set before start().
        EglCore eglCore = new EglCore(mEGLContext, EglCore.FLAG_RECORDABLE);
        mEglWindowSurface = new EglWindowSurface(eglCore, mOutputSurface, false);
        mEglWindowSurface.makeCurrent();

        // Runs after makeCurrent, because creating the OES texture requires a current context.
        setupSurfaces();

        // A looper must exist on this thread before the Handler is constructed, since the Handler
        // binds to the current thread's looper.
        Looper.prepare();
        mRenderHandler = new RenderHandler(this);

        // Set only after mRenderHandler exists, so start() never returns while messages still have
        // no target.
        synchronized (this) {
            mIsReady = true;
            notify();
        }

        if (mFrameCallback != null)
            mFrameCallback.onRendererReady();

        Looper.loop();

        // Teardown order: the listener is told first, GL objects are freed while the context is
        // still current, then the EGL surface and core; finally stop() is released.
        if (mRenderListener != null)
            mRenderListener.onSurfaceDestroy();

        releaseResources();

        mEglWindowSurface.release();
        eglCore.release();

        synchronized (this) {
            mIsReady = false;
            notify();
        }
    }

    /**
     * Valid only after start() has created mRenderHandler; the runnable executes on the render
     * thread with EGL current.
     */
    public void post(Runnable event) {
        mRenderHandler.post(event);
    }

    public void setEglContext(Object eglContext) {
        mEGLContext = eglContext;
    }

    public void setPassThrough(boolean passThrough) {
        mPassThrough = passThrough;
    }

    public void setScale(int scale) {
        mScale = scale;
        KeyValueWriter.putEntry(TextLookup.lookup("", ""), scale, Logger.UPLOAD, TextLookup.lookup("", ""));
    }

    public void setCrop(int x, int y, int width, int height) {
        mCropX = x;
        mCropY = y;
        mCropWidth = width;
        mCropHeight = height;
        Logger.UPLOAD.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + x + TextLookup.lookup("", "") + y + TextLookup.lookup("", "") + width + TextLookup.lookup("", "") + height);
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    /**
     * Also replaces any listener set earlier through setRenderListener.
     */
    public void setOutputOverride(int width, int height, RenderListener listener) {
        mOutputWidthOverride = width;
        mOutputHeightOverride = height;
        mRenderListener = listener;
    }

    public void setSpeed(double speed) {
        mSpeed = speed;
    }

    /**
     * Rebuilds the chain with an explicit output size using the current view size, scale, crop and
     * display mode; it releases GL objects, so it belongs on the render thread.
     */
    public void updateFilterSize(int width, int height) {
        if (mFilterChain != null) {
            mFilterChain.release();
        }
        mFilterChain = new FilterChain();
        mFilterChain.setViewSize(mViewWidth, mViewHeight);
        mFilterChain.setScale(mScale);
        mFilterChain.setCrop(mCropX, mCropY, mCropWidth, mCropHeight);
        mFilterChain.setOutputSize(width, height, mDisplayMode);
    }

    /**
     * Holds the renderer weakly so queued messages do not keep it alive; once it is collected,
     * incoming messages are ignored.
     */
    public static class RenderHandler extends Handler {
        private WeakReference<SurfaceRenderer> mRenderer;

        public RenderHandler(SurfaceRenderer renderer) {
            mRenderer = new WeakReference<>(renderer);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SurfaceRenderer renderer = mRenderer.get();
            if (renderer == null) {
                return;
            }
            switch (msg.what) {
                case MSG_RENDER_FRAME:
                    renderer.drawFrame();
                    break;
                case MSG_FLUSH:
                    renderer.flushPendingFrames();
                    break;
                case MSG_RESET_SURFACES:
                    renderer.resetSurfaces();
                    break;
                case MSG_DROP_FRAME:
                    renderer.updateTexture();
                    break;
                default:
            }
        }
    }
}
