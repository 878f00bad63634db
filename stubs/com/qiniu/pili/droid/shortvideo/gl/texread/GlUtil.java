/* Stand-in for Qiniu PLDroidShortVideo's public API (com.qiniu.pili, not served by a registry): called members only. */
package com.qiniu.pili.droid.shortvideo.gl.texread;

import android.opengl.GLES20;

public final class GlUtil {

    // throws, with the error code, when the last GL call left an error
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + error);
        }
    }
}
