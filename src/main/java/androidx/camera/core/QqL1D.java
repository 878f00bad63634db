/*
 * Reports true for any camera and any set of use cases, including an empty set.
 */
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public final class QqL1D {
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean Dd1Qx(Camera camera, @NonNull UseCase... useCaseArr) {
        return true;
    }
}
