/*
 * Plays a video file with MediaPlayer into an OpenGL external texture and draws each decoded frame
 * onto a GLSurfaceView. The player decodes into a Surface that wraps a SurfaceTexture;
 * onFrameAvailable requests a render, and onDrawFrame latches the frame. It then passes the frame
 * through OesTextureFilter and/or a PLVideoFilterListener, and finally draws it through a
 * FilterChain sized to the view. Player state is guarded by `lock`, while GL objects are touched
 * on the render thread: in the Renderer callbacks, queueEvent runnables, or pendingTasks drained
 * in onDrawFrame. The player is created only once the GL surface exists, so the data source should
 * be set before then.
 */
package com.qiniu.droid.shortvideo.player;

import L1D3Q.Dd1Qx_2;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Surface;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.FilterChain;
import com.qiniu.droid.shortvideo.render2.OesTextureFilter;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoPlayerRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener,
        MediaPlayer.OnCompletionListener {
    /**
     * Held weakly so the renderer does not keep the view alive; get() may return null once the
     * view is collected.
     */
    private WeakReference<GLSurfaceView> view;

    /**
     * Size reported by onSurfaceChanged; used as the FilterChain output size.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Video size after the rotation swap: a 1920x1080 video with rotation 90 gives 1080 and 1920.
     * Both are zeroed by release.
     */
    private int videoWidth;
    private int videoHeight;

    private MediaPlayer mediaPlayer;
    private String dataSource;
    private boolean looping = true;
    /**
     * Set by suspend when the player is released but the texture is kept, so resume rebuilds
     * texture and player instead of starting nothing.
     */
    private volatile boolean surfaceLost;
    /**
     * Makes createPlayer start playback right after preparing; createPlayer clears it when
     * consumed.
     */
    private volatile boolean startOnPrepare;
    private boolean seekOnPrepare;
    private MediaPlayer.OnCompletionListener completionListener;
    /**
     * Lets onDrawFrame accept one frame whose timestamp is earlier than the previous one; set by
     * seekTo and onCompletion, cleared when such a frame arrives.
     */
    private boolean seeking = false;
    /**
     * Volume and speed are cached so newly created players get them reapplied.
     */
    private float volume = 1;
    private double speed = 1.0;
    /**
     * Degrees; only exactly 90 and 270 swap width and height.
     */
    private int rotation;
    /**
     * Starts at -1 so the first frame never looks like it went backwards; reset whenever a new
     * file is prepared.
     */
    private long lastTimestamp = -1;

    /**
     * Replaced by a fresh instance on each rebuild in updateProcessorSize.
     */
    private FilterChain processor = new FilterChain();

    private SurfaceTexture surfaceTexture;
    private Surface surface;
    /**
     * Guards mediaPlayer, which is used from the caller's thread, the render thread and player
     * callbacks.
     */
    private Object lock = new Object();

    private OesTextureFilter oesFilter;
    private PLDisplayMode displayMode = PLDisplayMode.FIT;
    private int textureId;
    private float[] textureMatrix = new float[16];

    /**
     * Runnables run on the render thread inside onDrawFrame, where the GL context is current.
     */
    private Queue<Runnable> pendingTasks = new LinkedList<>();

    private PLVideoFilterListener filterListener;
    private volatile boolean filterEnabled;

    /**
     * Requests GLES 2 before setRenderer, as GLSurfaceView requires, and renders only on demand,
     * so frames are drawn when onFrameAvailable calls requestRender.
     */
    public VideoPlayerRenderer(GLSurfaceView view) {
        this.view = new WeakReference<>(view);
        view.setEGLContextClientVersion(2);
        view.setRenderer(this);
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }


    /**
     * With no player it only queues a processor rebuild with size 0, resolved to the video size at
     * draw time. With a player it computes the rotated size (1280x720 at 90 gives 720x1280). It
     * then tears everything down, queues the rebuild and resumes, which recreates the player
     * through onSurfaceCreated.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        if (mediaPlayer == null) {
            refreshProcessor(0, 0);
            return;
        }

        int w = isRotated() ? mediaPlayer.getVideoHeight() : mediaPlayer.getVideoWidth();
        int h = isRotated() ? mediaPlayer.getVideoWidth() : mediaPlayer.getVideoHeight();

        release();
        refreshProcessor(w, h);
        resume();
    }


    /**
     * When true, onDrawFrame hands the listener the raw external texture with the SurfaceTexture
     * matrix. When false, it hands over the OesTextureFilter output with the identity matrix.
     */
    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public void setFilterListener(PLVideoFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    /**
     * Switches an existing player to a new file in place: stop if playing, reset, set the source
     * and prepare synchronously, then refresh the video size. With no player it only stores the
     * path for the next createPlayer.
     */
    public void resetDataSource(String path) {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        dataSource = path;
        synchronized (lock) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                // MediaPlayer accepts setDataSource only in the idle state, which reset returns it
                // to.
                mediaPlayer.reset();
                try {
                    mediaPlayer.setDataSource(dataSource);
                    mediaPlayer.prepare();
                    applyVideoSize(isRotated() ? mediaPlayer.getVideoHeight() : mediaPlayer.getVideoWidth(),
                            isRotated() ? mediaPlayer.getVideoWidth() : mediaPlayer.getVideoHeight());
                    // The new file's timestamps restart, so without this its first frames would be
                    // dropped as going backwards.
                    lastTimestamp = -1;
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            refreshProcessor(0, 0);
                            if (seekOnPrepare) {
                                mediaPlayer.seekTo(1);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.SURFACE.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                }
            }
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Only starts a player that exists and is not playing; before the GL surface has created one,
     * it does nothing.
     */
    public void start() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        synchronized (lock) {
            if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                return;
            }
            mediaPlayer.start();
        }
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
    }

    /**
     * If suspended, the texture and player are rebuilt on the render thread and started there. An
     * existing player is simply started. Otherwise it marks startOnPrepare and resumes the view,
     * so onSurfaceCreated creates and starts the player.
     */
    public void resume() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        if (surfaceLost) {
            recreateSurfaceTexture();
        }
        synchronized (lock) {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                } else {
                    mediaPlayer.start();
                }
                return;
            }
        }
        // Set before v.onResume so that createPlayer, running later on the render thread, sees it.
        startOnPrepare = true;

        GLSurfaceView v = view.get();
        if (v == null) {
            Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
            return;
        }
        v.onResume();
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
    }

    /**
     * No-op unless a player exists and is playing.
     */
    public void pause() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        synchronized (lock) {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                return;
            }

            mediaPlayer.pause();
        }
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
    }

    /**
     * Only exact values count, so -90 or 450 are treated as unrotated.
     */
    private boolean isRotated() {
        return rotation == 90 || rotation == 270;
    }

    /**
     * Stops the player, releases the GL resources on the render thread and pauses the view.
     */
    public void release() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        GLSurfaceView v = view.get();
        // After suspend the player is already gone, so only the flag is cleared and GL teardown
        // still proceeds.
        if (!surfaceLost) {
            synchronized (lock) {
                // Returns before any GL teardown when there is no player.
                if (mediaPlayer == null || v == null) {
                    return;
                }
                stopAndReleasePlayer();
            }
        } else {
            surfaceLost = false;
        }

        videoWidth = videoHeight = 0;

        // GL objects belong to the render thread's context, so they are released from a queued
        // event rather than the caller's thread.
        v.queueEvent(new Runnable() {
            @Override
            public void run() {
                releaseTextures();
                if (filterListener != null) {
                    filterListener.onSurfaceDestroy();
                }
            }
        });
        v.onPause();
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
    }


    /**
     * Stops playing without releasing the surface texture;
     * it is recreated on the next resume().
     */
    public void suspend() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        synchronized (lock) {
            if (mediaPlayer != null) {
                stopAndReleasePlayer();
                // Set only when a player existed, so a later resume rebuilds only in that case.
                surfaceLost = true;
            }
        }
    }

    public void seekTo(int msec) {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        synchronized (lock) {
            if (mediaPlayer == null) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                return;
            }

            // The jump makes the next frame's timestamp smaller, which onDrawFrame would otherwise
            // drop.
            seeking = true;
            // SEEK_CLOSEST (API 26+) lands on the exact frame; the older single-argument call is
            // used below that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(msec);
            } else {
                mediaPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
            }
        }
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
    }

    /**
     * Recreates the texture, surface texture, surface and player on the render thread.
     */
    public void recreateSurfaceTexture() {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        GLSurfaceView v = view.get();
        if (v == null) {
            Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
            return;
        }
        v.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The old SurfaceTexture and Surface are released first, since the new player
                // needs a fresh Surface bound to the new texture.
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                    surfaceTexture = null;
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                textureId = GlUtil2.genTexture();
                surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setOnFrameAvailableListener(VideoPlayerRenderer.this);
                surface = new Surface(surfaceTexture);

                // Set here so the rebuilt player starts once prepared, whichever caller queued
                // this.
                startOnPrepare = true;

                synchronized (lock) {
                    if (mediaPlayer != null) {
                        stopAndReleasePlayer();
                    }
                    createPlayer();
                }

                // Cleared only after the new player exists.
                surfaceLost = false;
            }
        });
    }

    /**
     * Runs on the render thread whenever the EGL context is created. initTexture must precede
     * createPlayer because ensureSurface wraps the SurfaceTexture made there.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
        lastTimestamp = -1;
        initTexture();
        createPlayer();
        if (filterListener != null) {
            filterListener.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""),
                Dd1Qx_2.Dd1Qx("", "") + width + Dd1Qx_2.Dd1Qx("", "") + height);

        // The processor is rebuilt for the new view size; size 0 falls back to the video size.
        viewWidth = width;
        viewHeight = height;
        releaseProcessor();
        updateProcessorSize(0, 0);

        if (filterListener != null) {
            filterListener.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            // the surface might be abandoned.
            surfaceTexture.updateTexImage();
        } catch (Exception e) {
            Logger.SURFACE.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
            return;
        }

        // In nanoseconds. Example: the last frame is at 5_000_000_000 and a seek to 1 s yields
        // 1_000_000_000. With seeking set, that frame is drawn and the flag cleared. Without it,
        // the frame is dropped and lastTimestamp stays at 5 s.
        final long timestamp = surfaceTexture.getTimestamp();

        // skip frames whose timestamp goes backwards unless a seek or loop just happened
        if (timestamp < lastTimestamp) {
            if (!seeking) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""),
                        Dd1Qx_2.Dd1Qx("", "") + timestamp + Dd1Qx_2.Dd1Qx("", "") + lastTimestamp
                                + Dd1Qx_2.Dd1Qx("", ""));
                return;
            }
            seeking = false;
        }
        lastTimestamp = timestamp;
        surfaceTexture.getTransformMatrix(textureMatrix);

        // Shadows the field; it stays 0 when filtering is enabled but no listener is set.
        int textureId = 0;

        if (filterEnabled) {
            if (filterListener != null) {
                textureId = filterListener.onDrawFrame(this.textureId, videoWidth, videoHeight,
                        timestamp, textureMatrix);
            }
        } else {
            // The filter applies the texture matrix and rotation, which is why the listener then
            // receives the identity matrix.
            textureId = oesFilter.drawFrame(this.textureId, textureMatrix, rotation);
            if (filterListener != null) {
                textureId = filterListener.onDrawFrame(textureId, videoWidth, videoHeight,
                        timestamp, GlUtil2.identityMatrix);
            }
        }

        // Runs after the source frame is processed but before the chain draws, so a rebuilt
        // processor is used for this very frame.
        while (!pendingTasks.isEmpty()) {
            pendingTasks.remove().run();
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        processor.drawFrame(textureId);
    }

    /**
     * The callback can arrive on any thread; requestRender only schedules onDrawFrame on the
     * render thread.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        GLSurfaceView v = view.get();
        if (v != null) {
            v.requestRender();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // A loop restart makes timestamps jump back to the start, so the next frame must not be
        // dropped.
        seeking = true;
        synchronized (lock) {
            // Looping is done by restarting here, so the completion listener below still fires on
            // every pass.
            if (looping && this.mediaPlayer != null) {
                this.mediaPlayer.start();
            }
        }
        if (completionListener != null) {
            completionListener.onCompletion(mediaPlayer);
        }
    }

    /**
     * Creates the external texture the decoder writes into and the filter that reads it; both need
     * the GL context, so this runs on the render thread.
     */
    private void initTexture() {
        textureId = GlUtil2.genTexture();

        //to get onFrameAvailable() event and updateTexImage()
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);

        oesFilter = new OesTextureFilter();

        oesFilter.init();
    }

    /**
     * Surface is attached before the synchronous prepare, then volume and rotated size are applied
     * and lastTimestamp reset. Speed is reapplied only when playback starts here. On any failure
     * mediaPlayer becomes null, so later calls fall into their null checks.
     */
    private void createPlayer() {
        synchronized (lock) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setSurface(ensureSurface());
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (seekOnPrepare) {
                        mediaPlayer.seekTo(1);
                    }
                }
            });

            try {
                mediaPlayer.setDataSource(dataSource);
                mediaPlayer.prepare();

                //video size changed
                setVolume(volume);
                applyVideoSize(isRotated() ? mediaPlayer.getVideoHeight() : mediaPlayer.getVideoWidth(),
                        isRotated() ? mediaPlayer.getVideoWidth() : mediaPlayer.getVideoHeight());

                lastTimestamp = -1;

                if (startOnPrepare) {
                    startOnPrepare = false;
                    mediaPlayer.start();
                    setSpeed(speed);
                }

            } catch (Exception e) {
                Logger.SURFACE.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                mediaPlayer = null;
            }
        }
    }

    /**
     * Caller holds lock and guarantees a non-null player; nulling it makes every null check treat
     * the player as gone.
     */
    private void stopAndReleasePlayer() {
        mediaPlayer.stop();
        mediaPlayer.release();

        mediaPlayer = null;
    }

    /**
     * Callers pass rotation-adjusted sizes; oesFilter must already exist from initTexture.
     */
    private void applyVideoSize(int w, int h) {
        videoWidth = w;
        videoHeight = h;

        oesFilter.setSize(w, h);
        Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""),
                Dd1Qx_2.Dd1Qx("", "") + w + Dd1Qx_2.Dd1Qx("", "") + h);
    }

    // a size of 0 falls back to the (rotation-aware) video size
    private void updateProcessorSize(int width, int height) {
        // Example: rotation 270 with a 1920x1080 video and width 0 gives width 1080 and height
        // 1920. The chain outputs at view size and fits the source by displayMode. Without a
        // player the processor is left as it is.
        synchronized (lock) {
            if (mediaPlayer != null) {
                processor = new FilterChain();
                processor.setSize(viewWidth, viewHeight);
                if (width == 0) {
                    width = isRotated() ? mediaPlayer.getVideoHeight() : mediaPlayer.getVideoWidth();
                }
                if (height == 0) {
                    height = isRotated() ? mediaPlayer.getVideoWidth() : mediaPlayer.getVideoHeight();
                }
                processor.init(width, height, displayMode);
            }
        }

    }

    /**
     * Render thread only, since it releases GL objects.
     */
    private void releaseTextures() {
        releaseProcessor();

        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }

        if (oesFilter != null) {
            oesFilter.release();
            oesFilter = null;
        }

        // Nulled so ensureSurface wraps the next SurfaceTexture instead of reusing this one.
        surface = null;
    }

    private void releaseProcessor() {
        processor.release();
    }

    /**
     * Lazily wraps the current SurfaceTexture; returns null if none exists yet.
     */
    private Surface ensureSurface() {
        if (surface == null && surfaceTexture != null) {
            surface = new Surface(surfaceTexture);
        }
        return surface;
    }

    /**
     * Reads from the current processor, which is replaced on each rebuild.
     */
    public int getOutputTexture() {
        return processor.getOutputTexture();
    }

    public int getProcessedFrameCount() {
        return processor.getFrameCount();
    }

    /**
     * Takes effect at the next processor rebuild (onSurfaceChanged or refreshProcessor), not
     * immediately.
     */
    public void setDisplayMode(PLDisplayMode mode) {
        this.displayMode = mode;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void setSpeed(double speed) {
        // Below API 23 nothing happens and the value is not cached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed((float) speed);
            // Stored before applying, so the value is kept for the next createPlayer even if this
            // player rejects it.
            this.speed = speed;
            try {
                mediaPlayer.setPlaybackParams(params);
            } catch (Exception e) {
                Logger.SURFACE.error(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + speed);
                Logger.SURFACE.error(Dd1Qx_2.Dd1Qx("", ""), e.getMessage());
            }

            Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + speed);
        }
    }

    public void setVolume(float volume) {
        synchronized (lock) {
            // Cached even without a player, since createPlayer reapplies it; the same gain goes to
            // both channels.
            this.volume = volume;
            if (mediaPlayer == null) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                return;
            }
            mediaPlayer.setVolume(volume, volume);
        }
        Logger.SURFACE.debug(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", "") + volume);
    }

    public float getVolume() {
        return volume;
    }

    /**
     * Returns -1 when there is no player.
     */
    public int getCurrentPosition() {
        synchronized (lock) {
            if (mediaPlayer == null) {
                Logger.SURFACE.warn(Dd1Qx_2.Dd1Qx("", ""), Dd1Qx_2.Dd1Qx("", ""));
                return -1;
            }
            return mediaPlayer.getCurrentPosition();
        }
    }


    /**
     * Deferred to the render thread because the processor owns GL resources; a size of 0 resolves
     * to the rotated video size when the task runs.
     */
    public void refreshProcessor(final int w, final int h) {
        pendingTasks.add(new Runnable() {
            @Override
            public void run() {
                Logger.SURFACE.info(Dd1Qx_2.Dd1Qx("", ""),
                        Dd1Qx_2.Dd1Qx("", "") + w + Dd1Qx_2.Dd1Qx("", "") + h);

                releaseProcessor();
                updateProcessorSize(w, h);
            }
        });
    }
}
