/*
 * Draws a texture through the base chain's renderTexture with an RGB tint that the shader receives
 * as a vec4 uniform whose fourth component is always 1.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.opengl.GLES20;

public class ColorFilter extends FilterChain2 {

    private float red = 1f;
    private float green = 1f;
    private float blue = 1f;
    private int colorLocation;

    /**
     * The channels stay in the fields until the next call, because applyUniforms reads them during
     * renderTexture.
     */
    public int drawWithColor(int textureId, float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        return renderTexture(textureId);
    }

    @Override
    public boolean initLocations() {
        colorLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        return super.initLocations();
    }

    @Override
    public void applyUniforms() {
        GLES20.glUniform4f(colorLocation, red, green, blue, 1f);
    }

    @Override
    public String[] getShaders() {
        return new String[]{TextLookup.decode("", ""), TextLookup.decode("", "")};
    }

}
