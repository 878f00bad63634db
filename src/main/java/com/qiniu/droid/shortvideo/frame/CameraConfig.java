package com.qiniu.droid.shortvideo.frame;

// Camera features this device may use; both are on unless a device turns them off.
public final class CameraConfig {
    private static final CameraConfig INSTANCE = new CameraConfig();

    private boolean flashEnabled = true;
    private boolean autoFocusEnabled = true;

    public static CameraConfig getInstance() {
        return INSTANCE;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }
}
