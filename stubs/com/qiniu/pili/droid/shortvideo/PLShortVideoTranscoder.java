/*
 * Stand-in for Qiniu PLDroidShortVideo's transcoder (com.qiniu.pili, not served by a registry): a decode and
 * re-encode engine is not rebuilt, so every transcode reports failure to its listener.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final Context context;
    private final String srcFilePath;
    private final String dstFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.context = context;
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, boolean withAudio, PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(-1);
        return false;
    }
}
