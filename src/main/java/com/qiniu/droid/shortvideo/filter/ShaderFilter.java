/*
 * Base for GlRenderer filters that add an intensity uniform and, unless noTexture is set, a second
 * texture read from unit 1. setup finds uniform locations after the parent's setup.
 * bindInputTexture uploads intensity and binds the extra texture, and unbindInputTexture clears
 * unit 1.
 */
package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.g.GlRenderer;

public abstract class ShaderFilter extends GlRenderer {

    public float intensity;
    public int intensityLocation;
    private int textureId;
    private int textureLocation;
    /**
     * Set it before setup, because setup skips locating the texture uniform when it is true;
     * subclasses set it in their constructors.
     */
    public boolean noTexture = false;

    public ShaderFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void bindInputTexture(int textureId) {
        super.bindInputTexture(textureId);
        GLES20.glUniform1f(intensityLocation, intensity);
        if (!noTexture) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
            // The sampler uniform gets the unit index 1, not the texture id.
            GLES20.glUniform1i(textureLocation, 1);
        }
    }

    @Override
    public void setup() {
        super.setup();
        if (!noTexture) {
            textureLocation = program.getUniformLocation(TextLookup.decode("",
                    ""));
        }
        intensityLocation = program.getUniformLocation(TextLookup.decode("",
                ""));
    }

    @Override
    public void unbindInputTexture() {
        super.unbindInputTexture();
        if (!noTexture) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    public void setTextureId(int textureId){
        this.textureId = textureId;
    }

    /**
     * Clamps to 0..1, so 1.5 becomes 1 and -0.2 becomes 0. NaN fails both tests and is kept, and
     * writing the public field directly skips the clamp.
     */
    public void setIntensity(float intensity){
        this.intensity = intensity;
        if(intensity < 0){
            this.intensity = 0f;
        }else if(intensity > 1){
            this.intensity = 1f;
        }
    }
}
