/*
 * Supplies a four-float color uniform to its shader and turns off the secondary texture. setup
 * finds the uniform once, and every bindInputTexture uploads the current color.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.opengl.GLES20;

public class ColorFilter extends ShaderFilter {
    private int colorLocation;
    /**
     * Defaults to opaque white; glUniform4fv reads four floats starting at index 0.
     */
    private float[] color = {1.0f, 1.0f, 1.0f, 1.0f};

    static final String VERTEX_SHADER = TextLookup.decode(

            "",

            "");

    static final String FRAGMENT_SHADER = TextLookup.decode(

            "",
            "");

    public ColorFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        noTexture = true;
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        GLES20.glUniform4fv(colorLocation, 1, color, 0);
    }

    @Override
    public void setup() {
        super.setup();
        colorLocation = program.getUniformLocation(TextLookup.decode("",
                ""));
    }

    /**
     * Keeps the caller's array reference, so later edits to that array appear on the next bind.
     */
    public void setColor(float[] color) {
        this.color = color;
    }
}
