/*
 * Mirrors the screen into a caller-supplied Surface by creating a virtual display, with the stored
 * size and density, from a MediaProjection. startCapture creates the display and release tears the
 * display and the projection down.
 */
package com.qiniu.droid.shortvideo.app.download;

import bridge.TextLookup;

import android.annotation.TargetApi;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.view.Surface;

import com.qiniu.droid.shortvideo.frame.Logger;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ScreenCapturer {
    private int width;
    private int height;
    private int densityDpi;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;

    public ScreenCapturer(int width, int height, int densityDpi, MediaProjection mediaProjection) {
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
        this.mediaProjection = mediaProjection;
    }

    public void startCapture(Surface surface) {
        // AUTO_MIRROR makes the virtual display show the default display's content, which is
        // rendered into the given surface. The null callback and handler mean no display state
        // callbacks are registered.
        virtualDisplay = mediaProjection.createVirtualDisplay(
                TextLookup.lookup("", ""),
                width,
                height,
                densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                surface, null, null);
        Logger.MUXER.info(TextLookup.lookup("", ""),
                new StringBuilder(TextLookup.lookup("", "")).append(virtualDisplay).toString());
    }

    /**
     * The null checks let release run even if startCapture was never called. The display is
     * released before the projection is stopped.
     */
    public void release() {
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
    }
}
