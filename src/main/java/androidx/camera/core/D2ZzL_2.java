/*
 * Static helper that ignores the given camera filter and always returns CameraFilter.DEFAULT_ID as
 * its identifier.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.impl.Identifier;

public final class D2ZzL_2 {
    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static Identifier Dd1Qx(CameraFilter cameraFilter) {
        return CameraFilter.DEFAULT_ID;
    }
}
