/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLWatermarkSetting {
    private int resourceId;
    private Bitmap bitmap;
    private float x;
    private float y;
    private float width;
    private float height;
    private int alpha = 255;

    public static PLWatermarkSetting fromSetting(PLWatermarkSetting other) {
        PLWatermarkSetting copy = new PLWatermarkSetting();
        copy.resourceId = other.resourceId;
        copy.bitmap = other.bitmap;
        copy.x = other.x;
        copy.y = other.y;
        copy.width = other.width;
        copy.height = other.height;
        copy.alpha = other.alpha;
        return copy;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // origin, as a fraction of the frame
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    // size, as a fraction of the frame; 0 keeps the bitmap's own size
    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    // 0-255
    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }
}
