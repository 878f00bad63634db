/*
 * Overlays two looping video files onto an input texture in GL. initialize starts both decoders on
 * a handler thread and blocks until they are set up; each drawFrame or drawSeekFrame call then
 * picks a target time relative to the first rendered frame. Decoder threads park in their frame
 * listeners until the render thread resets the ready flags, so each video advances only when the
 * target passes the last shown pts. Decoded OES frames are copied into 2D textures, and the input
 * is scaled to the first video's size and blended under this filter's two-texture shader. GL calls
 * need the thread that holds the GL context.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.graphics.SurfaceTexture;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.qiniu.droid.shortvideo.decode.BaseDecoder;
import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.frame.MediaUtils;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import java.io.IOException;
import java.nio.ByteBuffer;

public class DualVideoFilter extends FilterChain {
    private String firstPath, secondPath;

    /**
     * Size of the first video, read from its file. The output size passed to initialize only sets
     * the scale filter's display mode.
     */
    private int width, height;

    private int framebuffer;

    private float[] transformMatrix = new float[16];

    private BaseDecoder firstDecoder, secondDecoder;

    private FilterChain2 scaleFilter;

    private int firstTextureId, secondTextureId;
    /**
     * 2D copies of the latest decoded frames. The first is drawn by this program, and the second
     * is bound to texture unit 1.
     */
    private int resultTexture, secondResultTexture;
    private SurfaceTexture firstTexture, secondTexture;

    private HandlerThread handlerThread;

    /**
     * Set by the handler thread once both decoder setups have run, whether they succeeded or not.
     * initialize waits on initLock until it is set.
     */
    private volatile boolean initialized;
    private final Object initLock = new Object();

    /**
     * Set by each frame listener when its decoder delivers a usable frame, and cleared by
     * resetFrameReady. waitForFrames needs both to be set.
     */
    private volatile boolean firstFrameReady = false;
    private volatile boolean secondFrameReady = false;
    private final Object frameLock = new Object();

    private final Object seekLock = new Object();
    /**
     * relativeTimestamp is the target the decoders must reach, baseTimestamp is the caller time of
     * the first frame, and lastTimestamp is the pts of the first video's latest accepted frame.
     */
    private volatile long relativeTimestamp, baseTimestamp, lastTimestamp;

    /**
     * True until the first frame pair is latched. While it is true, the listeners accept any pts
     * and drawFrame skips the timestamp comparison.
     */
    private boolean firstFrame = true;

    public DualVideoFilter(String firstPath, String secondPath) {
        this.firstPath = firstPath;
        this.secondPath = secondPath;
    }

    /**
     * Clears both flags and wakes decoder threads parked in onFrame. They then decode on until a
     * frame reaches the new relativeTimestamp.
     */
    private void resetFrameReady() {
        synchronized (seekLock) {
            firstFrameReady = false;
            secondFrameReady = false;
            seekLock.notifyAll();
        }
    }

    /**
     * Runs on the handler thread and decodes the first file, looping, into a SurfaceTexture bound
     * to firstTextureId. If no track matches or the file can't be opened, firstDecoder stays null
     * and initialize returns false.
     */
    private void setupFirstDecoder() {
        firstTexture = new SurfaceTexture(firstTextureId);
        Surface surface = new Surface(firstTexture);
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(firstPath);
            int trackIndex = findTrack(mediaExtractor, TextLookup.lookup("", ""));
            if (trackIndex < 0) {
                return;
            }
            mediaExtractor.selectTrack(trackIndex);
            firstDecoder = new BaseDecoder(mediaExtractor, mediaExtractor.getTrackFormat(trackIndex), true);
            firstDecoder.setDescription(firstPath);
            firstDecoder.setFrameListener(firstFrameListener);
            firstDecoder.setSurface(surface);
            firstDecoder.setLooping(true);
            firstDecoder.startTask();
        } catch (IOException e) {
            Logger.RECORDER.error(TextLookup.lookup("", ""), e.getMessage());
        }
    }

    /**
     * Same as setupFirstDecoder for the second file, except that no description is set.
     */
    private void setupSecondDecoder() {
        secondTexture = new SurfaceTexture(secondTextureId);
        Surface surface = new Surface(secondTexture);
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            mediaExtractor.setDataSource(secondPath);
            int trackIndex = findTrack(mediaExtractor, TextLookup.lookup("", ""));
            if (trackIndex < 0) {
                return;
            }
            mediaExtractor.selectTrack(trackIndex);
            secondDecoder = new BaseDecoder(mediaExtractor, mediaExtractor.getTrackFormat(trackIndex), true);
            secondDecoder.setFrameListener(secondFrameListener);
            secondDecoder.setSurface(surface);
            secondDecoder.setLooping(true);
            secondDecoder.startTask();
        } catch (IOException e) {
            Logger.RECORDER.error(TextLookup.lookup("", ""), e.getMessage());
        }
    }

    private OesTextureFilter firstFilter, secondFilter;

    /**
     * Latches the newest frame of both SurfaceTextures and redraws each OES texture into a 2D
     * texture of the first video's size, through lazily built OesTextureFilters. If updateTexImage
     * throws, it returns false and callers return the input unchanged. On the first frame
     * firstFrame then stays true, so the next call retries.
     */
    private boolean updateTextures() {
        if (firstFilter == null) {
            firstFilter = new OesTextureFilter();
            firstFilter.setSize(width, height);
            firstFilter.prepare();
        }
        if (secondFilter == null) {
            secondFilter = new OesTextureFilter();
            secondFilter.setSize(width, height);
            secondFilter.prepare();
        }
        try {
            firstTexture.updateTexImage();
            secondTexture.updateTexImage();
        } catch (Exception e) {
            return false;
        }
        // transformMatrix is shared, so each texture's matrix is read just before its own draw.
        firstTexture.getTransformMatrix(transformMatrix);
        resultTexture = firstFilter.drawFrame(firstTextureId, transformMatrix);
        secondTexture.getTransformMatrix(transformMatrix);
        secondResultTexture = secondFilter.drawFrame(secondTextureId, transformMatrix);
        return true;
    }

    /**
     * Blocks the render thread until both listeners have set their flags. An interrupt is printed
     * and the wait resumes.
     */
    private void waitForFrames() {
        synchronized (frameLock) {
            while (!firstFrameReady || !secondFrameReady) {
                try {
                    frameLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Holds the decoder thread until the renderer has consumed the frame
    private BaseDecoder.OnFrameListener firstFrameListener = new BaseDecoder.OnFrameListener() {
        @Override
        public void onFrame(ByteBuffer data, int size, long timestamp, long pts, boolean eof) {
            // Frames with pts below the target return at once, so the decoder keeps decoding
            // toward it. A kept frame sets the flag and wakes waitForFrames, then waits on
            // seekLock (releasing it) until resetFrameReady or release calls notifyAll.
            synchronized (seekLock) {
                boolean isSeekPts = pts >= relativeTimestamp;
                Logger.RECORDER.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + pts + TextLookup.lookup("", "") + relativeTimestamp + TextLookup.lookup("", "") + firstFrame);
                if (firstFrame || isSeekPts) {
                    firstFrameReady = true;
                    lastTimestamp = pts;
                    try {
                        synchronized (frameLock) {
                            frameLock.notify();
                        }
                        seekLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    private BaseDecoder.OnFrameListener secondFrameListener = new BaseDecoder.OnFrameListener() {
        @Override
        public void onFrame(ByteBuffer data, int size, long timestamp, long pts, boolean eof) {
            synchronized (seekLock) {
                boolean isSeekPts = pts >= relativeTimestamp;
                // Mirrors the first listener but leaves lastTimestamp alone, so the target is
                // compared only with the first video's pts.
                if (!firstFrame && !isSeekPts) {
                    return;
                }
                try {
                    secondFrameReady = true;
                    synchronized (frameLock) {
                        frameLock.notify();
                    }
                    seekLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Stops the decoders first, then wakes any decoder thread still parked in a listener, before
     * quitting the handler thread and freeing the GL objects. Resetting the timestamps and
     * firstFrame lets a later initialize start over as on a first frame.
     */
    @Override
    public void release() {
        super.release();
        if (firstDecoder != null) {
            firstDecoder.stop();
            firstDecoder = null;
        }
        if (secondDecoder != null) {
            secondDecoder.stop();
            secondDecoder = null;
        }
        synchronized (seekLock) {
            firstFrameReady = false;
            secondFrameReady = false;
            seekLock.notifyAll();
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
        if (firstTexture != null) {
            firstTexture.release();
            firstTexture = null;
        }
        if (secondTexture != null) {
            secondTexture.release();
            secondTexture = null;
        }
        if (firstFilter != null) {
            firstFilter.release();
            firstFilter = null;
        }
        if (secondFilter != null) {
            secondFilter.release();
            secondFilter = null;
        }
        if (scaleFilter != null) {
            scaleFilter.release();
            scaleFilter = null;
        }
        lastTimestamp = 0L;
        relativeTimestamp = 0L;
        baseTimestamp = 0L;
        firstFrame = true;
    }

    @Override
    public boolean initLocations() {
        // Fetches the sampler uniform for the second video, which bindInputTextures points at unit
        // 1.
        textureLocation = GLES20.glGetUniformLocation(program, TextLookup.lookup("", ""));
        return super.initLocations();
    }

    /**
     * Blocks until the handler thread has run both decoder setups. If post fails, nothing waits
     * and the decoders stay null, so it returns false. width and height are the output size and
     * are used only by the scale filter's FIT mode.
     */
    public boolean initialize(int width, int height) {
        framebuffer = GlUtil2.genFramebuffer();
        firstTextureId = GlUtil2.genTexture();
        secondTextureId = GlUtil2.genTexture();
        this.width = MediaUtils.getWidth(firstPath);
        this.height = MediaUtils.getHeight(firstPath);
        scaleFilter = new FilterChain2();
        scaleFilter.setSize(this.width, this.height);
        scaleFilter.setDisplayMode(width, height, PLDisplayMode.FIT);
        handlerThread = new HandlerThread(TextLookup.lookup("", ""));
        handlerThread.start();
        if (new Handler(handlerThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                setupFirstDecoder();
                setupSecondDecoder();
                synchronized (initLock) {
                    initialized = true;
                    initLock.notify();
                }
            }
        })) {
            synchronized (initLock) {
                while (!initialized) {
                    try {
                        initLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return firstDecoder != null && secondDecoder != null && super.prepare();
    }

    /**
     * Scales the input to the first video's size, attaches that texture to framebuffer and draws
     * this filter over it with premultiplied blending: color = src + dst*(1-srcAlpha), alpha = src
     * + dst. For example, a source alpha of 0.25 keeps 75% of the scaled input's color. Returns
     * the scaled texture, which now holds the composite.
     */
    private int drawToFramebuffer(int textureId) {
        textureId = scaleFilter.renderToTexture(textureId);
        GLES20.glBlendEquationSeparate(GLES20.GL_FUNC_ADD, GLES20.GL_FUNC_ADD);
        GLES20.glBlendFuncSeparate(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0);
        drawTexture(resultTexture);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDisable(GLES20.GL_BLEND);
        return textureId;
    }

    /**
     * Returns the index of the first track whose format string under the looked-up key starts with
     * mime, or -1 when none does.
     */
    private int findTrack(MediaExtractor mediaExtractor, String mime) {
        for (int i = 0, N = mediaExtractor.getTrackCount(); i < N; ++i) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            String trackMime = format.getString(TextLookup.lookup("", ""));
            if (trackMime.startsWith(mime)) {
                Logger.RECORDER.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + i + TextLookup.lookup("", "") + trackMime + TextLookup.lookup("", "") + format);
                return i;
            }
        }
        return -1;
    }

    private int textureLocation;

    /**
     * Maps the caller's timestamp to a time relative to the first drawn frame: a base of 1000000
     * and a timestamp of 1033000 give 33000. Only when that passes lastTimestamp are the decoders
     * released and new frames awaited. Otherwise the previous textures are drawn again.
     */
    public int drawFrame(int textureId, long timestamp) {
        if (firstFrame) {
            waitForFrames();
            if (!updateTextures()) {
                return textureId;
            }
            firstFrame = false;
            baseTimestamp = timestamp;
        } else {
            // -1 asks for the next frame, since a target of lastTimestamp + 1 is always above the
            // last pts.
            if (timestamp == -1) {
                relativeTimestamp = lastTimestamp + 1L;
            } else {
                // A zero base, left by a first call with timestamp 0, is replaced here, and
                // relativeTimestamp keeps its old value for this call.
                if (baseTimestamp == 0) {
                    baseTimestamp = timestamp;
                } else {
                    relativeTimestamp = timestamp - baseTimestamp;
                }
            }
            if (relativeTimestamp > lastTimestamp) {
                resetFrameReady();
                waitForFrames();
                if (!updateTextures()) {
                    return textureId;
                }
            }
        }
        textureId = drawToFramebuffer(textureId);
        Logger.RECORDER.info(TextLookup.lookup("", ""), TextLookup.lookup("", "") + relativeTimestamp + TextLookup.lookup("", "") + lastTimestamp);
        return textureId;
    }

    /**
     * Uses timestamp directly as the relative target and leaves baseTimestamp untouched. A target
     * at or below lastTimestamp redraws the current frames, because this method never rewinds the
     * decoders.
     */
    public int drawSeekFrame(int textureId, long timestamp) {
        relativeTimestamp = timestamp;
        if (firstFrame) {
            waitForFrames();
            if (!updateTextures()) {
                return textureId;
            }
            firstFrame = false;
        } else {
            if (relativeTimestamp > lastTimestamp) {
                resetFrameReady();
                waitForFrames();
                if (!updateTextures()) {
                    return textureId;
                }
            }
        }
        textureId = drawToFramebuffer(textureId);
        return textureId;
    }

    /**
     * Besides the base binding, puts the second video's 2D texture on unit 1 for the sampler found
     * in initLocations.
     */
    @Override
    public void bindInputTextures() {
        super.bindInputTextures();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, secondResultTexture);
        GLES20.glUniform1i(textureLocation, 1);
    }

    /**
     * Clears unit 1 after drawing so the second video's texture does not stay bound.
     */
    @Override
    public void unbindInputTextures() {
        super.unbindInputTextures();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Vertex and fragment shader sources for the two-texture blend, fetched at runtime.
     */
    @Override
    public String[] getShaders() {
        String vs = TextLookup.lookup("", "");
        String fs = TextLookup.lookup("", "");
        return new String[]{vs, fs};
    }
}
