/*
 * The final on-screen pass, built on FilterChain2. It reuses the base quad and program setup but
 * draws straight into the default framebuffer instead of into its own texture. Scale enlarges the
 * quad's corners, crop narrows the sampled texture coordinates, and matrix, intensity and params
 * are uploaded as extra uniforms on every draw through applyUniforms. init and setOutputSize both
 * go through setDisplayMode, so the first call builds the program and later calls only refit the
 * quad.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

// The output pass: draws a texture onto the current surface, placed by the display mode and moved by matrix,
// with the filter's intensity and parameters.
public class FilterChain extends FilterChain2 {
    protected float[] matrix = GlUtil2.identityMatrix.clone();
    protected float rotation;

    private int matrixLocation;
    private int intensityLocation;
    private int paramsLocation;
    private float intensity;
    private float paramX;
    private float paramY;
    private int scale;
    private int cropX;
    private int cropY;
    private int cropWidth;
    private int cropHeight;
    private int lastTexture;
    private int frameCount;

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public boolean init(int inputWidth, int inputHeight, PLDisplayMode displayMode) {
        setDisplayMode(inputWidth, inputHeight, displayMode);
        // False when the program failed to link or a required attribute was not found.
        return isReady();
    }

    public void setOutputSize(int inputWidth, int inputHeight, PLDisplayMode displayMode) {
        setDisplayMode(inputWidth, inputHeight, displayMode);
    }

    public boolean isInitialized() {
        return isReady();
    }

    // zoom in percent; 0 leaves the picture as the display mode places it
    public void setScale(int scale) {
        this.scale = scale;
        // The vertex buffer is cached, so it is rebuilt right away; without this the new scale
        // would not reach the next draw.
        updateVertexBuffer();
    }

    // the input's region to show, in pixels from its top-left corner; a zero size shows all of it
    public void setCrop(int x, int y, int width, int height) {
        cropX = x;
        cropY = y;
        cropWidth = width;
        cropHeight = height;
        // Draws read the cached texture-coordinate buffer, not getTexCoords, so it is rebuilt here
        // too.
        updateTexCoordBuffer();
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void setParams(float x, float y) {
        paramX = x;
        paramY = y;
    }

    // draws onto the surface that is current
    public void drawFrame(int textureId) {
        // Binding framebuffer 0 sends the draw to the window surface rather than to an offscreen
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        drawTexture(textureId);
        lastTexture = textureId;
        frameCount++;
    }

    public void draw(int textureId) {
        drawFrame(textureId);
    }

    // the texture last drawn
    public int getOutputTexture() {
        return lastTexture;
    }

    public int getFrameCount() {
        return frameCount;
    }

    @Override
    public float[] getVertexCoords() {
        float[] corners = super.getVertexCoords();
        if (scale > 0) {
            for (int i = 0; i < corners.length; i++) {
                // Example: scale 150 multiplies every corner by 1.5, so a full-output quad reaches
                // ±1.5 and its edges fall outside the view.
                corners[i] *= scale / 100f;
            }
        }
        return corners;
    }

    @Override
    public float[] getTexCoords() {
        if (cropWidth <= 0 || cropHeight <= 0 || inputWidth <= 0 || inputHeight <= 0) {
            return super.getTexCoords();
        }
        float left = (float) cropX / inputWidth;
        float right = (float) (cropX + cropWidth) / inputWidth;
        // Rows are flipped because texture t runs upward from the bottom while crop y counts down
        // from the top. For a 1080x1920 input, crop y 0 and height 960 give bottom 1 - 960/1920 =
        // 0.5 and top 1, which is the upper half.
        float bottom = 1f - (float) (cropY + cropHeight) / inputHeight;
        float top = 1f - (float) cropY / inputHeight;
        return new float[]{left, bottom, left, top, right, bottom, right, top};
    }

    @Override
    public boolean initLocations() {
        matrixLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        intensityLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        paramsLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        // The base locations are looked up after this pass's own, and only the base result decides
        // readiness. A uniform missing here yields -1, which GL ignores on upload.
        return super.initLocations();
    }

    @Override
    public void applyUniforms() {
        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, matrix, 0);
        GLES20.glUniform1f(intensityLocation, intensity);
        GLES20.glUniform2f(paramsLocation, paramX, paramY);
    }
}
