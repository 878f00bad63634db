/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

public class PLGifWatermarkSetting {
    private String filePath;
    private float x;
    private float y;
    private float width;
    private float height;
    private int rotation;
    private int alpha = 255;
    private long startTimeMs;
    private long durationMs;

    public String getFilePath() {
        return filePath;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getAlpha() {
        return alpha;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }
}
