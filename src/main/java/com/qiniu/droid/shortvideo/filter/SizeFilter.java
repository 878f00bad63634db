/*
 * Uploads a two-float size pair to its shader on each bind, on top of the intensity and secondary
 * texture that ShaderFilter binds.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.opengl.GLES20;

public class SizeFilter extends ShaderFilter {
    static final String VERTEX_SHADER = TextLookup.decode(

            "",

            "");

    static final String FRAGMENT_SHADER = TextLookup.decode(

            "",
            "");

    /**
     * Has no default and stays null until setSize, so setSize needs to run before the first bind.
     */
    private float[] size;
    private int sizeLocation;

    public SizeFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        GLES20.glUniform2fv(sizeLocation, 1, size, 0);
    }

    @Override
    public void setup() {
        super.setup();
        sizeLocation = program.getUniformLocation(TextLookup.decode("",
                ""));
    }

    /**
     * Makes a new array on each call, holding width then height.
     */
    public void setSize(float width, float height) {
        size = new float[]{width, height};
    }

}
