/*
 * Drives AudioPlayer through Robolectric's media player shadow. Each path is registered before
 * use, with either a duration (3000 ms or 5000 ms) or an exception. The tests take one player
 * through setDataSourcePath, start, pause, resume and stop. They check that a PlaybackRange end is
 * enforced by work on the main looper, whose clock the tests advance by hand.
 */
package com.qiniu.droid.shortvideo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qiniu.pili.droid.shortvideo.transcoder.audio.PlaybackRange;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private static final String MUSIC = "/sdcard/music.m4a";

    @Test
    public void playsPausesAndResumes() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayer player = new AudioPlayer();
        player.setDataSourcePath(MUSIC);

        player.start();
        assertTrue(player.isPlaying());
        assertEquals(3000, player.getDuration());
        player.pause();
        assertFalse(player.isPlaying());
        player.resume();
        assertTrue(player.isPlaying());
        player.stop();
        assertFalse(player.isPlaying());
        // After stop, getDuration returns -1, showing that no media stays loaded.
        assertEquals(-1, player.getDuration());
    }

    @Test
    public void rangeWithoutLoopingPausesAtItsEnd() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayer player = new AudioPlayer();
        player.setDataSourcePath(MUSIC);
        // With looping off, reaching the range end pauses playback.
        player.setLooping(false);
        player.start();

        player.setRange(new PlaybackRange(0, 400));
        // At 399 ms, 1 ms before the 400 ms range end, the player still plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(399));
        assertTrue(player.isPlaying());
        // The last 1 ms reaches 400 ms, and the pause runs on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void rangeEndStillPausesAfterAPauseAndResume() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayer player = new AudioPlayer();
        player.setDataSourcePath(MUSIC);
        player.setLooping(false);
        player.start();
        player.setRange(new PlaybackRange(0, 400));

        // No looper time passes during pause and resume, so the range end is still 400 ms away
        // afterwards. The pause must not cancel that stop for good.
        player.pause();
        player.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(player.isPlaying());
    }

    @Test
    public void sourceThatFailsToOpenLeavesNoPlayerForTheNext() {
        String missing = "/sdcard/missing.m4a";
        ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayer player = new AudioPlayer();
        player.setDataSourcePath(missing);
        // Opening fails with IOException, and start leaves the player not playing.
        player.start();
        assertFalse(player.isPlaying());

        // The next source opens and plays, so the failed player is not carried over.
        player.setDataSourcePath(MUSIC);
        player.start();
        assertTrue(player.isPlaying());
    }

    @Test
    public void newSourceReplacesTheLoadedOne() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MUSIC), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/other.m4a"), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AudioPlayer player = new AudioPlayer();
        player.setDataSourcePath(MUSIC);
        player.start();

        // Setting a new path while playing loads it at once: getDuration reports the new file's
        // 5000 ms.
        player.setDataSourcePath("/sdcard/other.m4a");
        assertEquals(5000, player.getDuration());
    }
}
