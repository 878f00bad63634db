/*
 * A base GL pass that draws a texture onto a four-vertex triangle strip. buildProgram compiles and
 * links the program from getShaders() and then calls initLocations. The vertex and
 * texture-coordinate buffers are cached from the overridable getters. Two output paths share the
 * private draw: drawFrame and renderToTexture attach a texture to this pass's framebuffer, while
 * drawTexture draws into whatever framebuffer is bound. Subclasses change shaders, locations,
 * uniforms, bound textures and coordinates through the public hooks, which the base calls in a
 * fixed order. Every call needs a current GL context on the calling thread.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.opengl.GLES20;
import android.opengl.Matrix;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// One GL pass that draws a texture on a quad; a plain FilterChain2 copies a 2D texture.
// getVertexCoords() gives the quad's corners on the output and getTexCoords() the texture coordinates sampled
// there, both as a triangle strip: bottom-left, top-left, bottom-right, top-right.
public class FilterChain2 {
    /**
     * The full texture in strip order, from (0,0) at the bottom-left to (1,1) at the top-right,
     * matching the corner order of getVertexCoords.
     */
    private static final float[] TEXTURE_COORDS = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    protected int program;
    protected int framebuffer;
    protected int viewWidth;
    protected int viewHeight;
    protected int inputWidth;
    protected int inputHeight;

    private PLDisplayMode displayMode;
    /**
     * Set only by buildProgram and cleared by release: true once the program has linked and
     * initLocations has succeeded.
     */
    private boolean ready;
    private int positionLocation;
    private int texCoordLocation;
    private int texMatrixLocation;
    private int textureLocation;
    private FloatBuffer texCoordBuffer;
    private FloatBuffer vertexBuffer;
    private int inputTexture;
    private int outputTexture;
    private int outputWidth;
    private int outputHeight;

    public boolean init() {
        // The framebuffer and both buffers are made before linking, so they exist even when
        // buildProgram returns false.
        framebuffer = GlUtil2.genFramebuffer();
        updateTexCoordBuffer();
        updateVertexBuffer();
        return buildProgram();
    }

    public boolean prepare() {
        return init();
    }

    // builds the program again, from what getShaders() gives now
    public void reinitialize() {
        // Only the program is replaced; the buffers and the framebuffer stay, so only the shaders
        // and locations change.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        buildProgram();
    }

    public boolean isReady() {
        return ready;
    }

    public void release() {
        // Each handle is zeroed after deletion, so a second release, or a later drawFrame, treats
        // it as absent.
        if (program != 0) {
            GLES20.glDeleteProgram(program);
            program = 0;
        }
        if (framebuffer != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
            framebuffer = 0;
        }
        if (outputTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{outputTexture}, 0);
            outputTexture = 0;
        }
        ready = false;
    }

    // the output's size
    public void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // Corner positions depend on the view's aspect ratio, so the cached vertex buffer is
        // rebuilt.
        updateVertexBuffer();
    }

    public void setViewSize(int width, int height) {
        setSize(width, height);
    }

    public int getWidth() {
        return viewWidth;
    }

    public int getHeight() {
        return viewHeight;
    }

    // the input's size and how it goes onto the output (FIT shows all of it, FULL fills the output);
    // sets the pass up when it is not yet
    public void setDisplayMode(int inputWidth, int inputHeight, PLDisplayMode displayMode) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
        this.displayMode = displayMode;
        // A ready pass only needs its vertex buffer refreshed; otherwise init builds everything,
        // and if linking failed earlier, each call tries init again.
        if (ready) {
            updateVertexBuffer();
        } else {
            init();
        }
    }

    public String[] getShaders() {
        return new String[]{TextLookup.decode("", ""), TextLookup.decode("", "")};
    }

    public boolean initLocations() {
        positionLocation = GLES20.glGetAttribLocation(program, TextLookup.decode("", ""));
        texCoordLocation = GLES20.glGetAttribLocation(program, TextLookup.decode("", ""));
        texMatrixLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        textureLocation = GLES20.glGetUniformLocation(program, TextLookup.decode("", ""));
        // Only the two attributes are required. A missing uniform gives -1, and GL ignores uploads
        // to it.
        return positionLocation >= 0 && texCoordLocation >= 0;
    }

    // sets a subclass's own uniforms before each draw
    public void applyUniforms() {
    }

    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    // the whole output, or the input's shape placed on it by the display mode
    public float[] getVertexCoords() {
        float scaleX = 1f;
        float scaleY = 1f;
        // With no display mode, or with any size still zero, the quad fills the whole output.
        if (displayMode != null && inputWidth > 0 && inputHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            float inputRatio = (float) inputWidth / inputHeight;
            float viewRatio = (float) viewWidth / viewHeight;
            // Example: a 1920x1080 input on a 1080x1920 view has ratios 1.78 and 0.56. FIT sets
            // scaleY to about 0.32, a letterboxed band across the full width. FULL sets scaleX to
            // about 3.16, so the quad overflows the sides while the height is filled.
            if ((inputRatio > viewRatio) == (displayMode == PLDisplayMode.FIT)) {
                scaleY = viewRatio / inputRatio;
            } else {
                scaleX = inputRatio / viewRatio;
            }
        }
        return new float[]{-scaleX, -scaleY, -scaleX, scaleY, scaleX, -scaleY, scaleX, scaleY};
    }

    public float[] getTexCoords() {
        return TEXTURE_COORDS;
    }

    /**
     * The getters can be overridden, so a subclass changes its coordinates by overriding them and
     * then calling these methods to refresh the cached buffers.
     */
    public void updateTexCoordBuffer() {
        texCoordBuffer = toBuffer(getTexCoords());
    }

    public void updateVertexBuffer() {
        vertexBuffer = toBuffer(getVertexCoords());
    }

    // binds the input on unit 0; subclasses bind more
    public void bindInputTextures() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), inputTexture);
        GLES20.glUniform1i(textureLocation, 0);
    }

    public void unbindInputTextures() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    public int drawFrame(int textureId, float[] texMatrix) {
        return drawFrame(textureId, texMatrix, 0);
    }

    // draws into this pass's own texture of the output size, the picture turned clockwise by rotation degrees;
    // returns that texture
    public int drawFrame(int textureId, float[] texMatrix, int rotation) {
        // The target texture is reallocated lazily whenever the view size differs from the size it
        // was made with, so setSize takes effect on the next draw.
        if (outputTexture == 0 || outputWidth != viewWidth || outputHeight != viewHeight) {
            if (outputTexture != 0) {
                GLES20.glDeleteTextures(1, new int[]{outputTexture}, 0);
            }
            outputTexture = GlUtil2.createTexture(null, viewWidth, viewHeight, GLES20.GL_RGBA);
            outputWidth = viewWidth;
            outputHeight = viewHeight;
        }
        float[] matrix = texMatrix;
        if (rotation != 0) {
            float[] turn = new float[16];
            Matrix.setIdentityM(turn, 0);
            // The turn is T(0.5)·R·T(-0.5), which rotates texture coordinates about the centre
            // (0.5,0.5). Because it is multiplied on the right of texMatrix, it is applied to the
            // coordinates before texMatrix.
            Matrix.translateM(turn, 0, 0.5f, 0.5f, 0f);
            Matrix.rotateM(turn, 0, rotation, 0f, 0f, 1f);
            Matrix.translateM(turn, 0, -0.5f, -0.5f, 0f);
            matrix = new float[16];
            Matrix.multiplyMM(matrix, 0, texMatrix, 0, turn, 0);
        }
        return renderToTexture(textureId, matrix, outputTexture);
    }

    public int renderTexture(int textureId) {
        return drawFrame(textureId, GlUtil2.identityMatrix);
    }

    public int renderToTexture(int textureId) {
        return renderTexture(textureId);
    }

    // draws into targetTexture and returns it
    public int renderToTexture(int textureId, float[] texMatrix, int targetTexture) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, targetTexture, 0);
        // The target is attached on every call so one framebuffer can serve any texture; the clear
        // wipes what an earlier frame left in it.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        draw(textureId, vertexBuffer, texMatrix);
        // Unbinding restores the default framebuffer, so later GL calls do not draw into the
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return targetTexture;
    }

    // draws into the framebuffer bound now
    public void drawTexture(int textureId) {
        drawTextureWithCoords(textureId, null);
    }

    // corners as getVertexCoords() gives them, or null for this pass's own
    public void drawTextureWithCoords(int textureId, float[] corners) {
        // Custom corners are copied into a new direct buffer on every call; the cached
        // vertexBuffer is left unchanged.
        draw(textureId, corners == null ? vertexBuffer : toBuffer(corners), GlUtil2.identityMatrix);
    }

    private void draw(int textureId, FloatBuffer corners, float[] texMatrix) {
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(positionLocation);
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 0, corners);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, texCoordBuffer);
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, texMatrix, 0);
        inputTexture = textureId;
        // The order matters: glUniform acts on the program in use, so glUseProgram must come
        // before bindInputTextures and applyUniforms set their uniforms.
        bindInputTextures();
        applyUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        unbindInputTextures();
        GLES20.glDisableVertexAttribArray(positionLocation);
        GLES20.glDisableVertexAttribArray(texCoordLocation);
        GLES20.glUseProgram(0);
    }

    private boolean buildProgram() {
        String[] shaders = getShaders();
        program = GLES20.glCreateProgram();
        int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, shaders[0]);
        int fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, shaders[1]);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Shaders can be deleted once they are attached and linked; GL frees them together with
        // the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // On link failure the info log is written to the FILTER channel and the program is
        // deleted, leaving program 0 and the pass not ready.
        if (linked[0] != GLES20.GL_TRUE) {
            Logger.FILTER.error(TextLookup.decode("", ""), GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            program = 0;
            ready = false;
            return false;
        }
        ready = initLocations();
        return ready;
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        // Compile status is not read here, so a shader that does not compile surfaces as a link
        // failure in buildProgram.
        return shader;
    }

    private static FloatBuffer toBuffer(float[] values) {
        // The buffer is direct and in native byte order, as glVertexAttribPointer needs for
        // client-side arrays, with 4 bytes per float. Its position is reset to 0 so GL reads from
        // the start.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
