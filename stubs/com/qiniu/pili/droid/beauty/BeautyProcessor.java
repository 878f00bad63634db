/*
 * Stand-in for Qiniu's face-beauty processor (com.qiniu.pili, not served by a registry): the beauty renderer is
 * not rebuilt, so it reports itself disabled and the camera renderer takes its plain path.
 */
package com.qiniu.pili.droid.beauty;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;

public class BeautyProcessor {
    private PLFaceBeautySetting setting;

    public BeautyProcessor(Context context, PLFaceBeautySetting setting) {
        this.setting = setting;
    }

    public boolean isEnabled() {
        return false;
    }

    public int onDrawFrame(int textureId, int width, int height, long timestampNs, float[] transformMatrix) {
        return textureId;
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void updateSetting(PLFaceBeautySetting setting) {
        this.setting = setting;
    }

    public void release() {
    }
}
