/*
 * Renders a source texture into a caller-chosen target texture through this filter's own
 * framebuffer, with an opacity value the shader reads as a float uniform. drawAlpha stores the
 * value, and applyUniforms uploads it while drawTextureWithCoords runs.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.opengl.GLES20;

public class AlphaFilter extends FilterChain2 {

    private float alpha = 1;
    private int alphaLocation;

    /**
     * Attaching drawTextureId as the colour attachment makes the draw land in that texture, which
     * is also what is returned. With clear false, the source is drawn over whatever the target
     * already holds.
     */
    public int drawAlpha(int textureId, float alpha, float[] vertexCoords, int drawTextureId, boolean clear) {
        this.alpha = alpha;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, drawTextureId, 0);
        if (clear) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }
        drawTextureWithCoords(textureId, vertexCoords);
        // Rebinding framebuffer 0 keeps later draws from writing into drawTextureId.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return drawTextureId;
    }

    @Override
    public boolean initLocations() {
        alphaLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        return super.initLocations();
    }

    @Override
    public void applyUniforms() {
        GLES20.glUniform1f(alphaLocation, alpha);
    }

    @Override
    public String[] getShaders() {
        return new String[]{TextLookup.decode("", ""), TextLookup.decode("", "")};
    }

}
