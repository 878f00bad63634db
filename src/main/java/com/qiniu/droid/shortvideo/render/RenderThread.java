/*
 * Runs a dedicated render thread that owns an EGL context, created from the caller's shared
 * context, plus a window surface on the given Surface, and draws submitted textures into it
 * through a FilterChain. start() spawns the thread and blocks until run() reports either running
 * or cancelled. run() builds the EGL objects, prepares a Looper, installs a RenderHandler and then
 * loops until stop() quits the looper, after which it releases EGL and signals again. drawFrame()
 * posts a FrameRequest and blocks on its latch until processFrame() on the render thread has
 * swapped buffers. The running and cancelled flags are coordinated through wait/notify on this
 * instance's monitor.
 */
package com.qiniu.droid.shortvideo.render;

import bridge.TextLookup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.qiniu.droid.shortvideo.egl.EglCore;
import com.qiniu.droid.shortvideo.egl.EglWindowSurface;
import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.FilterChain;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class RenderThread implements Runnable {
    private Object              sharedContext;
    private Surface             surface;
    private int                 width;
    private int                 height;
    private PLDisplayMode       displayMode;
    private EglWindowSurface    eglSurface;
    /**
     * True only from the moment the handler exists until the looper has exited and EGL has been
     * released.
     */
    private volatile boolean    running;
    /**
     * Set by cancel() or by a failed EGL setup; either way start() stops waiting.
     */
    private volatile boolean    cancelled;
    private RenderHandler       handler;
    private FilterChain         filterChain = new FilterChain();

    public RenderThread(Object sharedContext, Surface surface, int width, int height, PLDisplayMode displayMode) {
        this.sharedContext = sharedContext;
        this.surface = surface;
        this.width = width;
        this.height = height;
        this.displayMode = displayMode;
    }

    /**
     * A second call while already running only logs. If interrupted, it logs and keeps waiting, so
     * it returns only once run() has notified.
     */
    public synchronized void start() {
        if (running) {
            Logger.FILTER.warn(TextLookup.decode("", ""), TextLookup.decode("", ""));
            return;
        }
        new Thread(this, TextLookup.decode("", "")).start();
        // Every exit path of run() sets one of these flags before notifying, so this loop cannot
        // wait forever once the thread has started.
        while (!cancelled && !running) {
            try {
                wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * quitSafely lets messages that are already due be handled before the loop ends, so queued
     * frame requests still release their latches; the wait then lasts until run() has released EGL
     * and cleared running.
     */
    public synchronized void stop() {
        if (!running) {
            Logger.FILTER.warn(TextLookup.decode("", ""), TextLookup.decode("", ""));
            return;
        }
        if (handler != null) {
            handler.getLooper().quitSafely();
        }
        while (running) {
            try {
                wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void run() {
        EglCore eglCore;
        // cancel() is synchronized, so it cannot interleave with this check and the EglCore
        // creation; a cancel issued before this point stops the thread before any EGL work.
        synchronized (this) {
            if (cancelled) {
                Logger.FILTER.warn(TextLookup.decode("", ""), TextLookup.decode("", ""));
                notify();
                return;
            }

            try {
                eglCore = new EglCore(sharedContext, EglCore.FLAG_RECORDABLE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                Logger.FILTER.error(TextLookup.decode("", ""), TextLookup.decode("", "") + e.getMessage());
                cancelled = true;
                notify();
                return;
            }
        }

        // If the window surface fails, the core is released and cancelled is set so the blocked
        // start() returns.
        try {
            eglSurface = new EglWindowSurface(eglCore, surface, false);
            eglSurface.makeCurrent();
        } catch (RuntimeException e) {
            e.printStackTrace();
            eglCore.release();
            synchronized (this) {
                cancelled = true;
                notify();
            }
            return;
        }
        // Looper.prepare() must come before the Handler is created, because a Handler binds to the
        // current thread's looper.
        Looper.prepare();
        handler = new RenderHandler(this);

        // running is published only after handler is assigned, so a caller woken in start()
        // already has a handler for drawFrame().
        synchronized (this) {
            running = true;
            notify();
        }

        // Blocks here, handling frame requests, until stop() quits the looper.
        Looper.loop();

        eglSurface.release();
        eglCore.release();

        synchronized (this) {
            running = false;
            notify();
        }
    }

    /**
     * Holds the thread weakly so queued messages do not keep it alive; every message is treated as
     * a FrameRequest.
     */
    public static class RenderHandler extends Handler {
        private WeakReference<RenderThread>   renderThreadRef;

        public RenderHandler(RenderThread renderThread) {
            renderThreadRef = new WeakReference<>(renderThread);
        }

        @Override
        public void handleMessage(Message inputMessage) {
            super.handleMessage(inputMessage);
            FrameRequest request = (FrameRequest) inputMessage.obj;
            RenderThread thread = renderThreadRef.get();
            if (thread != null) {
                thread.processFrame(request);
            }
        }
    }

    public static class FrameRequest {
        public int           textureId;
        public int           width;
        public int           height;
        public long          timestamp;
        /**
         * Count of one, released by processFrame() after the swap so the caller of drawFrame() can
         * continue.
         */
        public CountDownLatch latch;
        public FrameRequest(int textureId, int width, int height, long timestamp) {
            this.textureId = textureId;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.latch = new CountDownLatch(1);
        }
    }

    /**
     * Returns at once if the thread has not started or the looper refuses the message; otherwise
     * the calling thread waits until this frame has been presented.
     */
    public void drawFrame(int textureId, int width, int height, long timestamp) {
        if (handler == null) return;
        FrameRequest request = new FrameRequest(textureId, width, height, timestamp);
        if (!handler.sendMessage(handler.obtainMessage(0, request))) return;
        try {
            request.latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setFilterIntensity(int value) {
        filterChain.setIntensity(value);
    }

    public void setFilterParams(float x, float y) {
        filterChain.setParams(x, y);
    }

    private void processFrame(FrameRequest req) {
        // The chain is sized only once, on the first request with non-zero dimensions: the output
        // uses this thread's width and height, and the request's size feeds the display-mode
        // mapping.
        if (!filterChain.isInitialized() && req.width != 0 && req.height != 0) {
            filterChain.setSize(width, height);
            filterChain.setDisplayMode(req.width, req.height, displayMode);
        }

        // 在 GL 锁内绘制滤镜
        synchronized (GlUtil2.LOCK) {
            if (filterChain != null) {
                filterChain.drawFrame(req.textureId);
            }
        }

        // The presentation time has to be set before swapBuffers so the queued frame carries
        // req.timestamp.
        eglSurface.setPresentationTime(req.timestamp);
        eglSurface.swapBuffers();
        // Reached only if drawing and swapping did not throw.
        req.latch.countDown();
    }

    /**
     * Calls processFrame() on the calling thread instead of posting it, so it relies on this
     * thread's EGL surface being current there.
     */
    public static void dispatchFrame(RenderThread thread, FrameRequest req) {
        thread.processFrame(req);
    }

    /**
     * Only the startup checks in start() and run() read this flag.
     */
    public synchronized void cancel() {
        cancelled = true;
    }
}
