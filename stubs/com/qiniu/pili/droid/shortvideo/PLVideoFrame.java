/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

public class PLVideoFrame {

    public enum DataFormat {
        RGB_565, ARGB_8888
    }

    private long timestampMs;
    private byte[] data;
    private DataFormat dataFormat;
    private boolean keyFrame;
    private int width;
    private int height;
    private int rotation;

    public void setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setIsKeyFrame(boolean keyFrame) {
        this.keyFrame = keyFrame;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
