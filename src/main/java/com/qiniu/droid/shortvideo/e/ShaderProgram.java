/*
 * Wraps one OpenGL ES 2.0 program built from a vertex and a fragment shader source. compile must
 * run first, on a thread with a current GL context: it compiles both shaders, links them and
 * stores the ids. Until then programId stays -1, and use, getAttribLocation and getUniformLocation
 * throw. A failed compile or link throws a RuntimeException whose message is the driver's info
 * log. release deletes whichever ids were created.
 */
package com.qiniu.droid.shortvideo.e;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.pili.droid.shortvideo.gl.texread.GlUtil;

public class ShaderProgram {

    private String fragmentSource;
    /**
     * -1 means the GL object has not been created; release checks this before deleting.
     */
    private int fragmentShaderId = -1;
    private int programId = -1;
    private String vertexSource;
    private int vertexShaderId = -1;

    public ShaderProgram(String vertexSource, String fragmentSource) {
        this.vertexSource = vertexSource;
        this.fragmentSource = fragmentSource;
    }

    public int getAttribLocation(String name) {
        if (this.programId == -1) {
            throw new RuntimeException(TextLookup.decode("", ""));
        } else {
            // GL returns -1 for a name that is not an active attribute. That includes one declared
            // but optimized out as unused, so any negative result throws with the name in the
            // message.
            int loc = GLES20.glGetAttribLocation(this.programId, name);
            if (loc >= 0) {
                return loc;
            }
            throw new RuntimeException(TextLookup.decode("", "") + name + TextLookup.decode("", ""));
        }
    }

    public void compile() {
        // The order is fixed, because linkProgram attaches both stored shader ids. Each shader
        // must therefore be compiled before linking.
        this.vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, this.vertexSource);
        this.fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, this.fragmentSource);
        this.programId = linkProgram();
    }

    public void release() {
        // Each id is checked against -1, so calling release before compile makes no GL calls.
        if (this.vertexShaderId != -1) {
            GLES20.glDeleteShader(this.vertexShaderId);
        }
        if (this.fragmentShaderId != -1) {
            GLES20.glDeleteShader(this.fragmentShaderId);
            this.fragmentShaderId = -1;
        }
        if (this.programId != -1) {
            GLES20.glDeleteProgram(this.programId);
            this.programId = -1;
        }
    }

    public void use() {
        if (this.programId == -1) {
            throw new RuntimeException(TextLookup.decode("", ""));
        }
        GLES20.glUseProgram(this.programId);
        // Reports any GL error raised by binding the program.
        GlUtil.checkGlError(TextLookup.decode("", ""));
    }

    public int getUniformLocation(String name) {
        if (this.programId == -1) {
            throw new RuntimeException(TextLookup.decode("", ""));
        }
        int loc = GLES20.glGetUniformLocation(this.programId, name);
        if (loc >= 0) {
            return loc;
        }
        throw new RuntimeException(TextLookup.decode("", "") + name + TextLookup.decode("", ""));
    }

    /**
     * The compile status comes back in a one-element array. Anything other than GL_TRUE throws
     * with the shader info log.
     */
    private int compileShader(int type, String source) {
        int[] compiled = new int[]{0};
        int shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, source);
        GLES20.glCompileShader(shaderId);
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == GLES20.GL_TRUE) {
            GlUtil.checkGlError(TextLookup.decode("", ""));
            return shaderId;
        }
        throw new RuntimeException(GLES20.glGetShaderInfoLog(shaderId));
    }

    private int linkProgram() {
        int programId = GLES20.glCreateProgram();
        // glCreateProgram returns 0 when it cannot create a program.
        if (programId == 0) {
            throw new RuntimeException(TextLookup.decode("", ""));
        }
        GLES20.glAttachShader(programId, this.vertexShaderId);
        GLES20.glAttachShader(programId, this.fragmentShaderId);
        GLES20.glLinkProgram(programId);
        int[] linkStatus = new int[]{0};
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == GLES20.GL_TRUE) {
            GlUtil.checkGlError(TextLookup.decode("", ""));
            return programId;
        }
        throw new RuntimeException(GLES20.glGetProgramInfoLog(programId));
    }

    public void unuse() {
        // Binding program 0 needs no compiled program, so unlike use this never throws.
        GLES20.glUseProgram(0);
    }
}
