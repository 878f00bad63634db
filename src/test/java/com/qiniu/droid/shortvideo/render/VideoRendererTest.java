package com.qiniu.droid.shortvideo.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.view.Surface;

import com.qiniu.droid.shortvideo.frame.GlUtil2;

import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;

@RunWith(RobolectricTestRunner.class)
public class VideoRendererTest {

    private static final class Filter implements PLVideoFilterListener {
        final List<int[]> draws = new ArrayList<>();

        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onSurfaceDestroy() {
        }

        @Override
        public int onDrawFrame(int textureId, int width, int height, long timestampNs, float[] transformMatrix) {
            draws.add(new int[]{textureId, width, height});
            return textureId;
        }
    }

    private static final class Frames implements SurfaceRenderer.RenderListener {
        final List<Long> times = new ArrayList<>();

        @Override
        public int onDrawFrame(int textureId, int textureWidth, int textureHeight, long timestampNs, float[] texTransformMatrix) {
            times.add(timestampNs);
            return textureId;
        }

        @Override
        public void onSurfaceCreated(Object context, Surface surface) {
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onSurfaceDestroy() {
        }

        @Override
        public void onFrameUpdated() {
        }
    }

    private static SurfaceRenderer startRenderer(Frames frames, Long... timestamps) {
        SurfaceRenderer renderer = new SurfaceRenderer(new Surface(new SurfaceTexture(0)), 360, 640, 0, 360, 640,
                new LinkedList<>(Arrays.asList(timestamps)));
        renderer.setRenderListener(frames);
        renderer.start();
        return renderer;
    }

    // waits until the render thread has handled everything sent to it so far
    private static void awaitIdle(SurfaceRenderer renderer) throws InterruptedException {
        CountDownLatch idle = new CountDownLatch(1);
        renderer.post(idle::countDown);
        idle.await();
    }

    // the camera preview renderer as GLSurfaceView drives it: with beauty off the camera's OES frame goes through
    // the OES pass, and the app's filter gets the pass's 2D texture at the view's size
    @Test
    public void cameraFrameReachesTheFilterThroughTheOesPass() {
        GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication());
        VideoRenderer renderer = new VideoRenderer(view, new PLFaceBeautySetting(0.5f, 0.5f, 0.5f), PLDisplayMode.FIT);
        Filter filter = new Filter();
        renderer.setFilterListener(filter);

        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 360, 640);
        renderer.setFrameSize(640, 480, 360, 640);
        assertNotNull(renderer.getSurfaceTexture());
        renderer.onDrawFrame(null);

        // an external filter takes the camera's own texture at the frame's size
        renderer.setExternalFilter(true);
        renderer.onDrawFrame(null);

        assertEquals(2, filter.draws.size());
        assertArrayEquals(new int[]{360, 640}, new int[]{filter.draws.get(0)[1], filter.draws.get(0)[2]});
        assertArrayEquals(new int[]{640, 480}, new int[]{filter.draws.get(1)[1], filter.draws.get(1)[2]});
        assertNotEquals(filter.draws.get(1)[0], filter.draws.get(0)[0]);
    }

    // a draw still queued when stop quits the render thread is drawn first, and a draw after stop returns at once
    @Test
    public void drawsQueuedAtStopOrSentAfterItDoNotBlock() throws Exception {
        final RenderThread render = new RenderThread(null, new Surface(new SurfaceTexture(0)), 360, 640, PLDisplayMode.FIT);
        render.start();
        Runnable draw = () -> render.drawFrame(1, 360, 640, 0);
        Thread[] threads = {new Thread(draw), new Thread(draw), new Thread(render::stop), new Thread(draw)};
        // holding the GL lock keeps the render thread from drawing until stop has quit its looper
        synchronized (GlUtil2.LOCK) {
            for (int i = 0; i < 3; i++) {
                threads[i].start();
                while (threads[i].getState() != Thread.State.WAITING) {
                    Thread.sleep(10);
                }
            }
        }
        threads[2].join(5000);
        threads[3].start();
        for (Thread thread : threads) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    // EGL that makes no window surface on the given one, as a device's EGL on a surface that has been released
    @Implements(EGL14.class)
    public static class NoWindowEgl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window,
                int[] attributes, int offset) {
            return EGL14.EGL_NO_SURFACE;
        }
    }

    // when the render thread can make no window surface, start returns instead of waiting for it forever
    @Test
    @Config(shadows = NoWindowEgl.class)
    public void startReturnsWhenNoWindowSurfaceCanBeMade() throws Exception {
        RenderThread render = new RenderThread(null, new Surface(new SurfaceTexture(0)), 360, 640, PLDisplayMode.FIT);
        Thread starter = new Thread(render::start);
        starter.start();
        starter.join(5000);
        assertFalse(starter.isAlive());
    }

    // a new input's presentation times count from its own first timestamp, not the first input's
    @Test
    public void newInputTimesCountFromItsOwnFirstTimestamp() throws Exception {
        Frames frames = new Frames();
        SurfaceRenderer renderer = startRenderer(frames, 1000L);
        renderer.setInput(360, 640, 0, new LinkedList<>(Arrays.asList(5000L, 6000L)));
        renderer.onFrameAvailable(null);
        renderer.onFrameAvailable(null);
        awaitIdle(renderer);
        renderer.stop();
        assertEquals(Arrays.asList(0L, 1_000_000L), frames.times);
    }

    // with a frame rate set, each frame is weighed by its own timestamp, also when frames come faster than they are drawn
    @Test
    public void frameRateWeighsEachFrameByItsOwnTimestamp() throws Exception {
        Frames frames = new Frames();
        SurfaceRenderer renderer = startRenderer(frames, 100_000L, 150_000L, 200_000L);
        renderer.setFrameRate(10);
        // the render thread waits for the GL lock until all three frames have come
        synchronized (GlUtil2.LOCK) {
            renderer.post(() -> {
                synchronized (GlUtil2.LOCK) {
                }
            });
            for (int i = 0; i < 3; i++) {
                renderer.onFrameAvailable(null);
            }
        }
        awaitIdle(renderer);
        renderer.stop();
        assertEquals(Arrays.asList(0L, 100_000_000L), frames.times);
    }
}
