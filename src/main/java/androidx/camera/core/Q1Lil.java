/*
 * Camera capability queries that report false for every input, so zero-shutter-lag, focus-metering
 * support and the restricted Zz3Lil check all read as unsupported.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class Q1Lil {
    @ExperimentalZeroShutterLag
    public static boolean QqL1D(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean Dd1Qx(CameraInfo cameraInfo,
        @NonNull FocusMeteringAction focusMeteringAction) {
        return false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean Zz3Lil(CameraInfo cameraInfo) {
        return false;
    }
}
