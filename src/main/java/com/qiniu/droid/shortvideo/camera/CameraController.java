/*
 * Wraps the legacy android.hardware.Camera API in a process-wide singleton that keeps at most one
 * open device at a time. Callers open a camera by facing through openCamera, which releases any
 * earlier device, finds the first matching camera id, opens it and caches its CameraInfo for
 * isFrontFacing and getCameraInfo. The synchronized device methods first check that a camera is
 * open, and when none is they log a warning and return nothing, 0 or null. Most camera calls catch
 * runtime failures, print and log them, and do not rethrow, so callers see failure only through
 * return values.
 */
package com.qiniu.droid.shortvideo.camera;

import bridge.StringDecoder;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.qiniu.droid.shortvideo.frame.Logger;

import java.util.List;

public final class CameraController {

	/**
	 * Null whenever no device is open; every guard tests this field, and only openCamera and
	 * releaseCamera write it.
	 */
	private Camera       camera;
	/**
	 * Last value the camera accepted in setDisplayOrientation; it stays 0 until then, and neither
	 * releaseCamera nor openCamera resets it.
	 */
	private int          orientation = 0;
	/**
	 * Reused and filled in place after each successful open; a failed open leaves the previous
	 * camera's values here.
	 */
	private Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

	public static CameraController getInstance() {
		return SingletonHolder.INSTANCE;
	}

	// singleton
	public static class SingletonHolder {
		public final static CameraController INSTANCE = new CameraController();
	}

	/**
	 * The callback goes straight to the camera; if the request throws, the exception is logged and
	 * swallowed, so cb may never be invoked.
	 */
	public synchronized void autoFocus(Camera.AutoFocusCallback cb) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.autoFocus(cb);
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public Camera.CameraInfo getCameraInfo() {
		return cameraInfo;
	}

	public static int getNumberOfCameras() {
		return Camera.getNumberOfCameras();
	}

	public synchronized boolean isOpened() {
		return (camera != null);
	}

	/**
	 * Example: facing is CAMERA_FACING_FRONT and camera 0 is back, camera 1 front, so findCameraId
	 * returns 1, any open device is released, then Camera.open(1) runs. A lookup miss returns
	 * false without touching the current device, but a failure after lookup leaves no device open,
	 * because the old one was already released.
	 */
	public synchronized boolean openCamera(int facing) {
		int cameraId = findCameraId(facing);
		boolean opened = false;

		if (cameraId == -1) {
			Logger.instance.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + facing);
			return false;
		}
		try {
			releaseCamera();
			camera = Camera.open(cameraId);
			// Success needs both the handle and readable parameters; if reading them throws, the
			// catch clears the handle.
			if ( (camera != null) && (camera.getParameters() != null) ) opened = true;
		} catch (Exception e) {
			camera = null;
			Logger.instance.error(StringDecoder.decode("", ""),
				StringDecoder.decode("", "") + cameraId +
				StringDecoder.decode("", "") + facing + StringDecoder.decode("", "") + e.getMessage());
		}
		
		if (opened) {
			// The shared cameraInfo is refreshed only on success, so isFrontFacing describes the
			// device just opened.
			loadCameraInfo(cameraId, cameraInfo);
			checkFocusModes(getParameters());
			Logger.instance.info(StringDecoder.decode("", ""), 
				StringDecoder.decode("", "") + cameraId + StringDecoder.decode("", "") + facing);
		}
		return opened;
	}

	public synchronized void setExposureCompensation(int value) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), 
				StringDecoder.decode("", ""));
			return;
		}
		try {
			Camera.Parameters p = camera.getParameters();
			// Cameras that do not report auto-exposure-lock support get no compensation change at
			// all, only a warning.
			if (!p.isAutoExposureLockSupported()) {
				Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
				return;
			}
			camera.getParameters().setAutoExposureLock(false);
			// A fresh parameters snapshot is changed and written back with setParameters; the
			// change applies only through that write, and the log then reads back the value the
			// camera actually kept.
			Camera.Parameters p2 = camera.getParameters();
			p2.setExposureCompensation(value);
			camera.setParameters(p2);
			Logger.instance.info(StringDecoder.decode("", ""), 
				StringDecoder.decode("", "") + value +
				StringDecoder.decode("", "") + camera.getParameters().getExposureCompensation());
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	/**
	 * Returns 0 both without a camera and on failure, so callers cannot tell these apart from a
	 * real minimum of 0.
	 */
	public synchronized int getMinExposureCompensation() {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), 
				StringDecoder.decode("", ""));
			return 0;
		}
		try {
			return camera.getParameters().getMinExposureCompensation();
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
		return 0;
	}

	/**
	 * Null means either no camera or a failed read; the preview-size and fps helpers below map
	 * that null to 0 or null.
	 */
	public synchronized Camera.Parameters getParameters() {
		Camera.Parameters p = null;
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return null;
		}
		try {
			p = camera.getParameters();
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
		return p;
	}

	/**
	 * Not synchronized itself, but it reads through the synchronized getParameters; returns 0 when
	 * no camera is open.
	 */
	public int getPreviewHeight() {
		Camera.Parameters p = getParameters();
		if (p == null)
			return 0;
		Camera.Size s = p.getPreviewSize();
		return (s.height);
	}

	public int getPreviewWidth() {
		Camera.Parameters p = getParameters();
		if (p == null)
			return 0;
		Camera.Size s = p.getPreviewSize();
		return (s.width);
	}

	/**
	 * Only StringIndexOutOfBoundsException is caught here, and it yields null, the same result as
	 * having no camera.
	 */
	public List<int[]> getSupportedPreviewFpsRanges() {
		Camera.Parameters p = getParameters();
		if (p == null)
			return null;
		try {
			return p.getSupportedPreviewFpsRange();
		} catch (StringIndexOutOfBoundsException e) {
			e.printStackTrace();
			Logger.instance.error(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return null;
		}
	}

	/**
	 * Null when no camera is open, when zoom is unsupported or when reading the ratios throws.
	 */
	public synchronized List<Integer> getZoomRatios() {
		if (camera != null) {
			Camera.Parameters p = camera.getParameters();
			if (p.isZoomSupported()) {
				try {
					return camera.getParameters().getZoomRatios();
				} catch (RuntimeException e) {
					e.printStackTrace();
					String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
					Logger.instance.error(StringDecoder.decode("", ""), msg);
				}
			} else {
				Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			}
		} else {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		}
		return null;
	}

	/**
	 * Calling this again is a no-op, which lets openCamera call it unconditionally before opening.
	 */
	public synchronized void releaseCamera() {
		if (camera != null) {
			camera.release();
			camera = null;
			Logger.instance.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		}
	}

	public synchronized void startPreview() {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.startPreview();
			Logger.instance.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public synchronized void stopPreview() {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.stopPreview();
			Logger.instance.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public synchronized void setParameters(Camera.Parameters p) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.setParameters(p);
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public synchronized void setDisplayOrientation(int orientation) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.setDisplayOrientation(orientation);
			// Stored only after the camera accepted the value, so getOrientation keeps the old
			// value when the call throws.
			this.orientation = orientation;
			Logger.instance.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + orientation);
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public synchronized void cancelAutoFocus() {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.cancelAutoFocus();
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	public synchronized void setZoom(int zoom) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			Camera.Parameters p = camera.getParameters();
			int max = p.getMaxZoom();
			// Bounds are inclusive: with getMaxZoom of 30, zoom 30 is applied, while 31 or -1 is
			// only logged and ignored. The log line reads the current zoom before the change.
			if ( (zoom >= 0) && (zoom <= max) ) {
				Logger.instance.info(StringDecoder.decode("", ""),
					StringDecoder.decode("", "") + zoom + StringDecoder.decode("", "") + p.getZoom());
				p.setZoom(zoom);
				camera.setParameters(p);
			} else {
				Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	/**
	 * Returns the first index whose info matches facing and skips ids whose info cannot be read;
	 * -1 means none, which openCamera treats as failure. It uses its own CameraInfo so the cached
	 * one is not overwritten.
	 */
	private int findCameraId(int facing) {
		int cnt = getNumberOfCameras();
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < cnt; i++) {
			if (!loadCameraInfo(i, info)) continue;
			if (info.facing == facing) return i;
		}
		return -1;
	}

	public synchronized void setAutoFocusMoveCallback(Camera.AutoFocusMoveCallback cb) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.setAutoFocusMoveCallback(cb);
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}

	}

	public int getOrientation() {
		return orientation;
	}

	/**
	 * Static and independent of any open device, so callers can probe before opening.
	 */
	public static boolean hasCameraFacing(int facing){
		int cnt = getNumberOfCameras();
        // with more than two cameras, facing 2 is always reported as available
        if (cnt > 2 && facing == 2){
            return true;
        }

		// Otherwise it scans every camera as findCameraId does and returns true at the first
		// match.
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int i = 0; i < cnt; i++) {
			if (!loadCameraInfo(i, info)) continue;
			if (facing == info.facing) return true;
		}
		return false;
	}

	public synchronized int getMaxExposureCompensation() {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return 0;
		}
		try {
			return camera.getParameters().getMaxExposureCompensation();
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
		return 0;
	}

	/**
	 * Unlike the other device calls this one is not wrapped, so any exception from the camera
	 * reaches the caller.
	 */
	public synchronized void addCallbackBuffer(byte[] data) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		camera.addCallbackBuffer(data);
	}

	/**
	 * With this callback installed, preview frames are delivered only into buffers queued through
	 * addCallbackBuffer.
	 */
	public synchronized void setPreviewCallbackWithBuffer(Camera.PreviewCallback cb) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			camera.setPreviewCallbackWithBuffer(cb);
		} catch (RuntimeException e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.error(StringDecoder.decode("", ""), msg);
		}
	}

	/**
	 * Fills the caller's CameraInfo in place; any exception logs its message and returns false,
	 * and both callers then skip that id.
	 */
	private static boolean loadCameraInfo(int cameraId, Camera.CameraInfo cameraInfo) {
		try {
			Camera.getCameraInfo(cameraId, cameraInfo);
		} catch (Exception e) {
			Logger.instance.error(e.getMessage());
			return false;
		}
		return true;
	}

	public synchronized void setPreviewTexture(SurfaceTexture st) {
		if (camera == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		try {
			// setPreviewTexture declares IOException, hence the broader catch; this failure is
			// logged as a warning rather than an error.
			camera.setPreviewTexture(st);
		} catch (Exception e) {
			e.printStackTrace();
			String msg = new StringBuilder(StringDecoder.decode("", "")).append(e.getMessage()).toString();
			Logger.instance.warn(StringDecoder.decode("", ""), msg);
		}
	}

	/**
	 * Reads the cached cameraInfo, so after releaseCamera it still describes the last camera that
	 * opened successfully.
	 */
	public boolean isFrontFacing() {
		return (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
	}

	/**
	 * Runs once per successful open with that device's parameters; when they are null it only logs
	 * a warning.
	 */
	private void checkFocusModes(Camera.Parameters params) {
		if (params == null) {
			Logger.instance.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
			return;
		}
		List<String> focusModeList = params.getSupportedFocusModes();
		focusModeList.contains(StringDecoder.decode("", ""));
	}
}
