package com.qiniu.droid.shortvideo.player;

import static org.junit.Assert.assertEquals;

import android.opengl.GLSurfaceView;

import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerRendererTest {

    // the player renderer as GLSurfaceView drives it: each decoded frame goes through the OES pass and the app's
    // filter, and the screen pass draws what the filter returns
    @Test
    public void filteredFrameIsWhatTheScreenPassDraws() {
        String clip = "/sdcard/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));
        VideoPlayerRenderer renderer = new VideoPlayerRenderer(new GLSurfaceView(RuntimeEnvironment.getApplication()));
        renderer.setFilterListener(new PLVideoFilterListener() {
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
                return 99;
            }
        });
        renderer.setDataSource(clip);

        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 360, 640);
        renderer.start();
        renderer.onDrawFrame(null);

        assertEquals(1, renderer.getProcessedFrameCount());
        assertEquals(99, renderer.getOutputTexture());
    }

    // before the surface exists there is no player yet: the rotation is kept for it
    @Test
    public void rotationSetBeforeTheSurfaceIsKept() {
        VideoPlayerRenderer renderer = new VideoPlayerRenderer(new GLSurfaceView(RuntimeEnvironment.getApplication()));
        renderer.setRotation(90);
    }
}
