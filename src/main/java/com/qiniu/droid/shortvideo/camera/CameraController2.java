/*
 * Runs the camera preview for short-video capture through the shared CameraController instance.
 * startPreview calls prepareCamera, which opens the camera and chooses the preview format, frame
 * rate, size, focus mode, display orientation and, when a preview listener is set, the callback
 * buffers; it then attaches the SurfaceTexture and starts the preview. Frames come back two ways:
 * onFrameAvailable passes the chosen sizes to the FrameCallback, and onPreviewFrame passes the raw
 * bytes to the PLCameraPreviewListener and recycles the buffer. The other methods read or change
 * live parameters such as white balance, exposure, zoom and torch. Listeners must be set before
 * startPreview, getZoomRatios must run before setZoom, and initRenderer needs an opened camera.
 */
package com.qiniu.droid.shortvideo.camera;

import bridge.TextLookup;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.qiniu.droid.shortvideo.frame.CameraConfig;
import com.qiniu.droid.shortvideo.frame.DeviceUtils;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.pili.droid.shortvideo.PLCameraParamSelectListener;
import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLFourCC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CameraController2 implements android.hardware.Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {

    /**
     * Ordinal of the facing enum, compared against Camera.CameraInfo facing constants, so the enum
     * order must match them (back first, then front). prepareCamera reads it each time it opens
     * the camera.
     */
    private int cameraFacing;
    private PLCameraSetting cameraSetting;

    private int previewWidth;
    private int previewHeight;
    /**
     * Stays -1 unless prepareCamera finds NV21 among the supported formats. It is passed as-is to
     * the preview listener.
     */
    private int previewFormat = -1;

    /**
     * Preview size as seen after display rotation. prepareCamera swaps width and height for 90 and
     * 270 degrees.
     */
    private int textureWidth;
    private int textureHeight;

    private Context context;
    private FrameCallback frameListener;

    /**
     * Cache filled by getZoomRatios and cleared by switchCamera. setZoom looks up indexes in it.
     */
    private List<Float> zoomRatios;

    private PreviewRenderer renderer;
    private PLFocusListener focusListener;

    private PLCameraParamSelectListener paramSelectListener;
    private PLCameraPreviewListener previewListener;

    public interface FrameCallback {
        void onFrame(int width, int height, int textureWidth, int textureHeight);
    }

    /**
     * Stores the setting and derives the facing from it. The camera is not opened here; that
     * happens in startPreview.
     */
    public CameraController2(Context context, PLCameraSetting setting) {
        this.context = context;
        cameraSetting = setting;
        cameraFacing = setting.getCameraId().ordinal();
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
    }

    /**
     * Opens and configures the camera in a fixed order: format, fps, size, focus, orientation,
     * then setParameters, then the callback buffers. Returns false at the first failure, and in
     * that case the preview fields keep their earlier values.
     */
    private boolean prepareCamera() {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));

        if (!DeviceUtils.hasDeviceFeature(context)) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }

        if (!CameraController.getInstance().openCamera(cameraFacing)) {
            return false;
        }

        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params == null) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }

        List<Integer> preferredFormats = params.getSupportedPreviewFormats();
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + preferredFormats.size());
        // prefer NV21 when the camera supports it
        for (int format : preferredFormats) {
            if (format == ImageFormat.NV21) {
                params.setPreviewFormat(ImageFormat.NV21);
                Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
                previewFormat = PLFourCC.FOURCC_NV21;
                break;
            }
        }

        int[] previewFpsRange = null;

        List<int[]> supportPreviewFpsRanges = CameraController.getInstance().getSupportedPreviewFpsRanges();
        if (supportPreviewFpsRanges != null && paramSelectListener != null) {
            previewFpsRange = paramSelectListener.onPreviewFpsSelected(supportPreviewFpsRanges);
        }

        // A listener range is applied only when it has exactly two values, used as min and max.
        // Any other result leaves the camera's default fps range.
        if (previewFpsRange != null && previewFpsRange.length == 2) {
            params.setPreviewFpsRange(previewFpsRange[0], previewFpsRange[1]);
            Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + previewFpsRange[0] + TextLookup.get("", "") + previewFpsRange[1]);
        }

        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        if (previewSizes == null || previewSizes.isEmpty()) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }

        // Keeps sizes that match the requested ratio and height, then sorts them by area from
        // smallest to largest, so the list order matters for the default pick below.
        previewSizes = filterPreviewSizes(
                previewSizes,
                cameraSetting.getCameraPreviewSizeRatio(),
                cameraSetting.getCameraPreviewSizeLevel());
        previewSizes = sortSizesByArea(previewSizes);
        if (previewSizes == null || previewSizes.isEmpty()) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }

        Camera.Size pickedSize = null;

        if (paramSelectListener != null) {
            pickedSize = paramSelectListener.onPreviewSizeSelected(previewSizes);
        }

        // The default is the middle entry of the area-sorted list. For example, 5 sizes gives
        // index 2 (the third smallest), and 4 sizes also gives index 2.
        if (pickedSize == null) {
            pickedSize = previewSizes.get(previewSizes.size() / 2);
        }

        params.setPreviewSize(pickedSize.width, pickedSize.height);

        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + pickedSize.width + TextLookup.get("", "") + pickedSize.height);

        previewWidth = pickedSize.width;
        previewHeight = pickedSize.height;

        List<String> focusModes = params.getSupportedFocusModes();
        if (focusModes != null && !focusModes.isEmpty()) {
            String focusMode = null;

            // A listener choice that is not among the supported modes is discarded. The code then
            // falls back to a looked-up mode if it is supported, else to the first supported mode.
            if (paramSelectListener != null) {
                focusMode = paramSelectListener.onFocusModeSelected(focusModes);
                if (!focusModes.contains(focusMode)) {
                    Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
                    focusMode = null;
                }
            }

            if (focusMode == null) {
                if (focusModes.contains(TextLookup.get("", ""))) {
                    focusMode = TextLookup.get("", "");
                } else {
                    focusMode = focusModes.get(0);
                }
            }
            params.setFocusMode(focusMode);
            Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + focusMode);
        }

        int displayRotation = DeviceUtils.getDisplayRotationDegrees(context);
        Camera.CameraInfo cameraInfo = CameraController.getInstance().getCameraInfo();
        int orientation;
        // The front camera is mirrored, so the sum is negated. For example, sensor 270 with
        // display 0 gives (270+0)%360=270, then (360-270)%360=90. A back camera with sensor 90 and
        // display 90 gives (90-90+360)%360=0.
        if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            orientation = (cameraInfo.orientation + displayRotation) % 360;
            orientation = (360 - orientation) % 360;
        } else {
            orientation = (cameraInfo.orientation - displayRotation + 360) % 360;
        }
        CameraController.getInstance().setDisplayOrientation(orientation);
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + orientation);

        CameraController.getInstance().setParameters(params);

        // Buffers are sized and registered only when someone consumes raw frames. They are sized
        // after setParameters, from the controller's preview dimensions.
        if (previewListener != null) {
            int bytesPerPixel = ImageFormat.getBitsPerPixel(params.getPreviewFormat());
            // getBitsPerPixel returns bits, hence the division by 8. For example, 1280x720 NV21 at
            // 12 bits per pixel gives 1280*720*12/8 = 1382400 bytes.
            int picSize = CameraController.getInstance().getPreviewWidth() * CameraController.getInstance().getPreviewHeight() * bytesPerPixel / 8;
            if (picSize == 0) {
                Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
                return false;
            }
            // Two buffers let one be filled while the other is with the listener. onPreviewFrame
            // must return each buffer, or the callbacks stop once both are used.
            for (int i = 0; i < 2; ++i) {
                CameraController.getInstance().addCallbackBuffer(new byte[picSize]);
            }
            CameraController.getInstance().setPreviewCallbackWithBuffer(this);
        }

        // At 90 or 270 degrees the texture is the sensor size transposed. For example, a 1280x720
        // preview gives a 720x1280 texture.
        if (orientation == 90 || orientation == 270) {
            textureWidth = pickedSize.height;
            textureHeight = pickedSize.width;
        } else {
            textureWidth = pickedSize.width;
            textureHeight = pickedSize.height;
        }

        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));

        return true;
    }

    public void setFrameListener(FrameCallback frameListener) {
        this.frameListener = frameListener;
    }

    /**
     * Returns null when no parameters can be read, for example before the camera is opened.
     */
    public List<String> getWhiteBalanceModes() {
        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params == null) {
            return null;
        }

        return params.getSupportedWhiteBalance();
    }

    public String getWhiteBalance() {
        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params == null) {
            return null;
        }

        return params.getWhiteBalance();
    }

    /**
     * The camera reports zoom ratios multiplied by 100, so 100 becomes 1.0 and 150 becomes 1.5.
     * The result is cached for setZoom, and calling again refreshes the cache.
     */
    public List<Float> getZoomRatios() {
        List<Integer> ratios = CameraController.getInstance().getZoomRatios();
        if (ratios != null) {
            zoomRatios = new ArrayList<>(ratios.size());
            for (Integer ratio : ratios) {
                zoomRatios.add(ratio / 100.0f);
            }
        } else {
            zoomRatios = null;
        }
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + zoomRatios);
        return zoomRatios;
    }

    /**
     * Requires both the global flash setting and support for a specific looked-up flash mode.
     */
    public boolean isFlashSupported() {
        if (!CameraConfig.getInstance().isFlashEnabled()) {
            return false;
        }
        Camera.Parameters parameters = CameraController.getInstance().getParameters();
        if (parameters == null) {
            return false;
        }
        return parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(TextLookup.get("", ""));
    }

    /**
     * 1. stop preview
     * 2. release camera
     */
    public void stopPreview() {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
        CameraController.getInstance().stopPreview();
        CameraController.getInstance().releaseCamera();
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
    }

    /**
     * Returns false when the camera is closed, flash is disabled in config, or parameters or flash
     * modes are unavailable. Returns true without changes if the current mode already equals the
     * looked-up mode.
     */
    public boolean enableTorch() {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
        if (!CameraController.getInstance().isOpened()) {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }
        if (!CameraConfig.getInstance().isFlashEnabled()) {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }
        Camera.Parameters camParams = CameraController.getInstance().getParameters();
        if (camParams == null) {
            return false;
        }
        List<String> flashModes = camParams.getSupportedFlashModes();
        String currentMode = camParams.getFlashMode();
        if (flashModes == null) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        } else {
            if (!TextLookup.get("", "").equals(currentMode)) {
                if (!flashModes.contains(TextLookup.get("", ""))) {
                    Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
                    return false;
                } else {
                    // With auto-focus enabled in config, the focus mode is reset together with the
                    // flash mode, in the same setParameters call.
                    if (CameraConfig.getInstance().isAutoFocusEnabled()) {
                        camParams.setFocusMode(TextLookup.get("", ""));
                    }
                    camParams.setFlashMode(TextLookup.get("", ""));
                    CameraController.getInstance().setParameters(camParams);
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * Mirrors enableTorch with a different looked-up target mode. It has the same preconditions
     * and the same early true when the mode is already set.
     */
    public boolean disableTorch() {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
        if (!CameraController.getInstance().isOpened()) {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }
        if (!CameraConfig.getInstance().isFlashEnabled()) {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }
        Camera.Parameters camParams = CameraController.getInstance().getParameters();
        if (camParams == null) {
            return false;
        }
        List<String> flashModes = camParams.getSupportedFlashModes();
        if (flashModes == null) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        } else {
            String currentMode = camParams.getFlashMode();
            if (!TextLookup.get("", "").equals(currentMode)) {
                if (!flashModes.contains(TextLookup.get("", ""))) {
                    Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
                    return false;
                } else {
                    if (CameraConfig.getInstance().isAutoFocusEnabled()) {
                        camParams.setFocusMode(TextLookup.get("", ""));
                    }
                    camParams.setFlashMode(TextLookup.get("", ""));
                    CameraController.getInstance().setParameters(camParams);
                    return true;
                }
            }
        }
        return true;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Logger.MUXER.verbose(TextLookup.get("", ""), TextLookup.get("", ""));
        if (frameListener != null) {
            frameListener.onFrame(previewWidth, previewHeight, textureWidth, textureHeight);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (camera == null || data == null) {
            return;
        }

        int width = CameraController.getInstance().getPreviewWidth();
        int height = CameraController.getInstance().getPreviewHeight();

        if (previewListener != null && width != 0 && height != 0) {
            // the reported rotation depends on whether the front camera is in use
            int rotation;
            if (CameraController.getInstance().isFrontFacing()) {
                // Front frames report the complementary rotation. For example, orientation 90
                // gives (360-90)%360=270, and orientation 0 stays 0.
                rotation = (360 - CameraController.getInstance().getOrientation()) % 360;
            } else {
                rotation = CameraController.getInstance().getOrientation();
            }
            previewListener.onPreviewFrame(data, width, height, rotation, previewFormat, System.nanoTime());
        }
        // The buffer is returned even when no listener is called, so the pool of two keeps
        // cycling.
        camera.addCallbackBuffer(data);
    }

    /**
     * Does nothing until initRenderer has created a renderer.
     */
    public void setRenderRect(int renderX, int renderY, int renderWidth, int renderHeight) {
        if (renderer != null) {
            renderer.setRenderRect(renderX, renderY, renderWidth, renderHeight);
        }
    }

    /**
     * The listener is stored as well, so a renderer created later by initRenderer picks it up.
     */
    public void setFocusListener(PLFocusListener focusListener) {
        this.focusListener = focusListener;
        if (renderer != null) {
            renderer.setFocusListener(focusListener);
        }
    }

    /**
     * prepareCamera opens and configures the camera. The frame listener is attached before the
     * texture and before the preview starts, so early frames are not missed.
     */
    public boolean startPreview(SurfaceTexture surfaceTexture) {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));

        if (!prepareCamera()) {
            return false;
        }
        surfaceTexture.setOnFrameAvailableListener(this);
        CameraController.getInstance().setPreviewTexture(surfaceTexture);
        CameraController.getInstance().startPreview();
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
        return true;
    }

    /**
     * Builds the renderer from the current focus mode. If parameters are unavailable, for example
     * when the camera is not open, no renderer is made and the forwarding methods stay no-ops.
     */
    public void initRenderer(int viewWidth, int viewHeight) {
        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params != null) {
            renderer = new PreviewRenderer(context, params.getFocusMode(), viewWidth, viewHeight);
            renderer.setFocusListener(focusListener);
        }
    }

    public void reportStatus() {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
    }

    /**
     * Only modes in the camera's supported list are applied. Any other value is logged and
     * rejected with false.
     */
    public boolean setWhiteBalance(String whiteBalance) {
        if (!CameraController.getInstance().isOpened()) {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            return false;
        }
        Camera.Parameters cameraParams = CameraController.getInstance().getParameters();
        if (cameraParams == null) {
            return false;
        }
        List<String> whiteBalanceModes = cameraParams.getSupportedWhiteBalance();
        if (whiteBalanceModes.contains(whiteBalance)) {
            cameraParams.setWhiteBalance(whiteBalance);
            CameraController.getInstance().setParameters(cameraParams);
            return true;
        } else {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", "") + whiteBalance + TextLookup.get("", ""));
            return false;
        }
    }

    /**
     * Passes the value straight to the controller without any range check here.
     */
    public void setExposureCompensation(int exposureCompensation) {
        CameraController.getInstance().setExposureCompensation(exposureCompensation);
    }

    /**
     * Matches by exact float equality, so the value must be one returned by getZoomRatios. Its
     * list index is the camera zoom index, for example 1.5 at position 3 sets zoom 3. A null cache
     * or an unknown value is only logged.
     */
    public void setZoom(float zoomRatio) {
        if (zoomRatios != null) {
            int zoomIndex = zoomRatios.indexOf(zoomRatio);
            if (zoomIndex >= 0) {
                CameraController.getInstance().setZoom(zoomIndex);
            } else {
                Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
            }
        } else {
            Logger.MUXER.warn(TextLookup.get("", ""), TextLookup.get("", ""));
        }
    }

    public final void setParamSelectListener(PLCameraParamSelectListener paramSelectListener) {
        this.paramSelectListener = paramSelectListener;
    }

    public final void setPreviewListener(PLCameraPreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    /**
     * Updates only the stored facing and setting; the camera is not reopened here. The new facing
     * takes effect on the next startPreview. It does nothing on devices with fewer than two
     * cameras.
     */
    public void switchCamera(PLCameraSetting.CAMERA_FACING_ID facingId) {
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));

        if (CameraController.getNumberOfCameras() < 2) {
            Logger.MUXER.error(TextLookup.get("", ""), TextLookup.get("", ""));
            return;
        }

        // A null id toggles the facing: back becomes front, and any other facing becomes back.
        if (facingId == null) {
            Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                facingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            } else {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                facingId = PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            }
        } else {
            Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + facingId);
            if (facingId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
            } else if (facingId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) {
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else {
                cameraFacing = 2;
            }
        }
        cameraSetting.setCameraId(facingId);
        // Cleared so that setZoom refuses until getZoomRatios is called again.
        zoomRatios = null;
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", ""));
    }

    /**
     * Works in place on the passed list. Sizes whose ratio is off by more than 0.05 move to
     * filtered, and ratio-matching sizes whose height is not the level move to deleted. For
     * example, at 16:9 (about 1.778), 1280x720 stays and 640x480 (1.333) moves to filtered.
     */
    private List<Camera.Size> filterPreviewSizes(List<Camera.Size> original,
                                                 PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO expectRatio,
                                                 PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL expectSize) {
        if (original == null) {
            return null;
        }

        ArrayList<Camera.Size> filtered;
        ArrayList<Camera.Size> deleted;

        // filter out by ratio first
        filtered = new ArrayList<>();
        double ratio = PLCameraSetting.calcCameraPreviewSizeRatio(expectRatio);
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + ratio);
        for (Iterator<Camera.Size> iterator = original.iterator(); iterator.hasNext(); ) {
            Camera.Size size = iterator.next();
            Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + size.width + TextLookup.get("", "") + size.height);
            double aspectRatio = (double) size.width / size.height;
            if (Math.abs(aspectRatio - ratio) > 0.05d) {
                filtered.add(size);
                iterator.remove();
            }
        }

        deleted = new ArrayList<>();
        int sizeLevel = PLCameraSetting.calcCameraPreviewSizeLevel(expectSize);
        Logger.MUXER.info(TextLookup.get("", ""), TextLookup.get("", "") + sizeLevel);
        for (Iterator<Camera.Size> iterator = original.iterator(); iterator.hasNext(); ) {
            Camera.Size size = iterator.next();
            if (size.height != sizeLevel) {
                deleted.add(size);
                iterator.remove();
            }
        }

        String tag = TextLookup.get("", "");
        // If no size matches both rules, sizes with the right ratio but the wrong height (deleted)
        // are preferred. Sizes with the wrong ratio (filtered) are used only when there are none,
        // so a non-empty input never yields an empty result.
        if (original.isEmpty()) {
            if (deleted.isEmpty()) {
                original = filtered;
                tag = TextLookup.get("", "");
            } else {
                original = deleted;
                tag = TextLookup.get("", "");
            }
        }
        for (Camera.Size size : original) {
            Logger.MUXER.info(TextLookup.get("", ""), tag + TextLookup.get("", "") + size.width + TextLookup.get("", "") + size.height);
        }
        return original;
    }

    /**
     * Sorts in place by width times height, from smallest to largest. Returns the same list, or
     * null for null input.
     */
    private static List<Camera.Size> sortSizesByArea(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Collections.sort(sizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size size1, Camera.Size size2) {
                int area1 = size1.width * size1.height;
                int area2 = size2.width * size2.height;
                return area1 - area2;
            }
        });
        return sizes;
    }

    /**
     * Returns 0 when parameters are unavailable, which looks the same as a real compensation of 0.
     */
    public int getExposureCompensation() {
        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params == null) {
            return 0;
        }

        return params.getExposureCompensation();
    }

    /**
     * Returns 0 when parameters are unavailable, which looks the same as the first zoom index.
     */
    public int getZoomIndex() {
        Camera.Parameters params = CameraController.getInstance().getParameters();
        if (params == null) {
            return 0;
        }

        return params.getZoom();
    }
}
