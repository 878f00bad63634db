package com.qiniu.droid.shortvideo.camera;

import static org.junit.Assert.assertFalse;

import android.graphics.SurfaceTexture;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraController2Test {

    // the camera feature it checks for is a hidden string, and no device has the feature ""
    @Test
    public void previewStopsAtTheHiddenFeatureCheck() {
        CameraController2 camera = new CameraController2(RuntimeEnvironment.getApplication(), new PLCameraSetting());

        assertFalse(camera.startPreview(new SurfaceTexture(1)));
        assertFalse(CameraController.getInstance().isOpened());
    }
}
