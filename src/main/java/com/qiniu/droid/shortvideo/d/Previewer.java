/*
 * Stand-in for the composition engine's previewer (a decode and GL preview engine is not rebuilt):
 * it takes its settings and shows nothing.
 */
package com.qiniu.droid.shortvideo.d;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.qiniu.droid.shortvideo.j.ComposeSession;
import com.qiniu.pili.droid.shortvideo.PLPreviewListener;

public class Previewer {
    private ComposeSession session;
    private PLPreviewListener previewListener;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private boolean keepRatio;
    private int width;
    private int height;
    private boolean mirror;
    private long position;

    public void setSession(ComposeSession session) {
        this.session = session;
    }

    public void setPreviewListener(PLPreviewListener listener) {
        this.previewListener = listener;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    public void setSurface(Surface surface, boolean keepRatio) {
        this.surface = surface;
        this.keepRatio = keepRatio;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void seekTo(long position) {
        this.position = position;
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
        surfaceTexture = null;
        surface = null;
    }
}
