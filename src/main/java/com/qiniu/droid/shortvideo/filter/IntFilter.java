/*
 * Passes one integer uniform to its shader on every bind, beside the intensity and secondary
 * texture that ShaderFilter binds. The location is found once in setup, and the value comes from
 * setIntValue.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.opengl.GLES20;

public class IntFilter extends ShaderFilter {

    private int intLocation;
    /**
     * Stays 0 until setIntValue is called.
     */
    private int intValue;
    static final String VERTEX_SHADER = TextLookup.decode(

            "",

            "");

    static final String FRAGMENT_SHADER = TextLookup.decode(

            "",
            "");

    public IntFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        GLES20.glUniform1i(intLocation, this.intValue);
    }

    @Override
    public void setup() {
        super.setup();
        intLocation = program.getUniformLocation(TextLookup.decode("",
                ""));
    }

    public void setIntValue(int value) {
        intValue = value;
    }
}
