package com.qiniu.droid.shortvideo.camera;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLFocusListener;

// The preview's tap-to-focus state: the focus mode, the view's size, where the picture is drawn in it and
// who hears about focus.
public final class PreviewRenderer {
    private final Context context;
    private final String focusMode;
    private final int viewWidth;
    private final int viewHeight;
    private int renderX;
    private int renderY;
    private int renderWidth;
    private int renderHeight;
    private PLFocusListener focusListener;

    public PreviewRenderer(Context context, String focusMode, int viewWidth, int viewHeight) {
        this.context = context;
        this.focusMode = focusMode;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public void setRenderRect(int x, int y, int width, int height) {
        renderX = x;
        renderY = y;
        renderWidth = width;
        renderHeight = height;
    }

    public void setFocusListener(PLFocusListener focusListener) {
        this.focusListener = focusListener;
    }
}
