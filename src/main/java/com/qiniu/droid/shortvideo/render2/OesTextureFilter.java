/*
 * A FilterChain2 that samples an external OES texture, as filled by SurfaceTexture, with its own
 * shaders; DualVideoFilter uses it to copy decoded video into 2D textures.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.annotation.TargetApi;
import android.opengl.GLES11Ext;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class OesTextureFilter extends FilterChain2 {
    @Override
    public int getTextureTarget() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    @Override
    public String[] getShaders() {
        String vs = TextLookup.lookup("", "");
        String fs = TextLookup.lookup("", "");
        return new String[]{vs, fs};
    }
}
