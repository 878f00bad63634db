/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo;

import android.hardware.Camera;

import java.util.List;

public interface PLCameraParamSelectListener {
    Camera.Size onPreviewSizeSelected(List<Camera.Size> sizes);

    int[] onPreviewFpsSelected(List<int[]> fpsRanges);

    String onFocusModeSelected(List<String> focusModes);
}
