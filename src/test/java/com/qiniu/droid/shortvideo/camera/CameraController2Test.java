/*
 * Checks CameraController2 against Robolectric's camera shadow and the shared CameraController
 * singleton. The first test shows a failed startPreview leaves the singleton closed. The second
 * opens the singleton directly and reads values back through CameraController2, so the two share
 * the singleton's open camera and parameters.
 */
package com.qiniu.droid.shortvideo.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraController2Test {

    // the camera feature it checks for is a hidden string, and no device has the feature ""
    @Test
    public void previewStopsAtTheHiddenFeatureCheck() {
        CameraController2 camera = new CameraController2(RuntimeEnvironment.getApplication(), new PLCameraSetting());

        assertFalse(camera.startPreview(new SurfaceTexture(1)));
        // The singleton stays closed, so the failed preview leaves no camera behind to release.
        assertFalse(CameraController.getInstance().isOpened());
    }

    // the open camera reports the values set, not its limits (-6..6); with none open they are neutral
    @Test
    public void exposureAndZoomAreTheCurrentValues() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers a back-facing camera as id 0, so that openCamera(CAMERA_FACING_BACK) finds
        // one.
        ShadowCamera.addCameraInfo(0, info);
        CameraController2 camera = new CameraController2(RuntimeEnvironment.getApplication(), new PLCameraSetting());
        assertTrue(CameraController.getInstance().openCamera(Camera.CameraInfo.CAMERA_FACING_BACK));
        // Set on the singleton's parameters, not through CameraController2, yet read back by it
        // below.
        CameraController.getInstance().getParameters().setExposureCompensation(2);
        CameraController.getInstance().getParameters().setZoom(3);

        assertEquals(2, camera.getExposureCompensation());
        assertEquals(3, camera.getZoomIndex());
        CameraController.getInstance().releaseCamera();
        // Once the camera is released, both getters return 0 rather than the last values set.
        assertEquals(0, camera.getExposureCompensation());
        assertEquals(0, camera.getZoomIndex());
    }
}
