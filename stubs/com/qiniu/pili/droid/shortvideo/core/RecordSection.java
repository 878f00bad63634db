/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo.core;

public class RecordSection {
    private final String file;
    private final int width;
    private final int height;
    private final long duration;
    private final long size;
    private final int bitrate;
    private final int frameRate;

    public RecordSection(String file, int width, int height, long duration, long size, int bitrate, int frameRate) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.size = size;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }

    public String getFile() {
        return file;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getFrameRate() {
        return frameRate;
    }
}
