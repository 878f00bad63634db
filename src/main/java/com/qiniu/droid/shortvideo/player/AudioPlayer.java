/*
 * Plays one audio source, taken from either a file path or an asset file descriptor, through a
 * single MediaPlayer and replays a sub-range of it, looping by default. Setting a source stops and
 * releases any current player, then prepares a new one; start() prepares only if no player exists,
 * starts playback and seeks to the range start. Each seek or resume while not paused posts a
 * delayed task that, after the range length, either seeks back to the range start or pauses, and
 * this is how the range end is enforced. When playback reaches the source's natural end,
 * onCompletion restarts from the range start if looping is on. The paused flag is shared by all
 * these paths and stops the timer from being rescheduled once playback is paused.
 */
package com.qiniu.droid.shortvideo.player;

import static bridge.TextLookup.decode;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;

import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.pili.droid.shortvideo.transcoder.audio.PlaybackRange;

import java.io.IOException;

/**
 * 音频播放器（循环播放）
 */

public class AudioPlayer implements MediaPlayer.OnCompletionListener {
    private MediaPlayer player; // 播放器
    private String dataSourcePath; // 播放路径
    /**
     * A non-null value here makes prepare() read from the descriptor and ignore dataSourcePath;
     * the two setters keep only one of them set.
     */
    private AssetFileDescriptor fileDescriptor; // 文件流描述符 (判断使用哪种播放方式的标志)
    private Handler handler;
    private boolean looping = true; // 是否循环播放
    private boolean paused = false; // 是否终止
    private float volume = 1; // 音量
    /**
     * Positions are passed to seekTo in milliseconds. An end of 0 disables the end timer, so the
     * default range plays the whole source from the start.
     */
    private PlaybackRange range = new PlaybackRange(0, 0); // 播放截取的总范围

    /**
     * Does nothing if a player already exists, so stop() must run first to switch sources. On
     * IOException the half-built player is released and left null, which makes start() return
     * without playing.
     */
    private void prepare() {
        if (player != null) {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
            return;
        }

        player = new MediaPlayer();
        player.setOnCompletionListener(this);
        try {
            if (isUsingFileDescriptor()) {
                // A negative declared length means the descriptor runs to the end of the file, so
                // no offset or length is passed.
                if (fileDescriptor.getDeclaredLength() < 0) {
                    player.setDataSource(fileDescriptor.getFileDescriptor());
                } else {
                    player.setDataSource(fileDescriptor.getFileDescriptor(),
                            fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                }
            } else {
                player.setDataSource(dataSourcePath);
            }
            player.prepare();
            // Reapplies the stored volume so a newly prepared player keeps the last level.
            player.setVolume(volume, volume);
        } catch (IOException e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
    }

    private void clearPendingUpdates() {
        if (handler != null) {
            // Passing null removes every posted runnable, which drops any pending end-of-range
            // task.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public boolean isPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public void pause() {
        Logger.SURFACE.info(decode("", ""), decode("", ""));
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
            Logger.SURFACE.info(decode("", ""), decode("", ""));
        } else {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
        }
    }

    public void start() {
        paused = false;
        prepare();
        if (player == null) {
            return;
        }
        // Starting before seeking lets seek() find paused false and schedule the end-of-range
        // timer.
        player.start();
        seek(range.getStart());
    }

    public void resume() {
        Logger.SURFACE.info(decode("", ""), decode("", ""));
        if (player != null && !player.isPlaying()) {
            player.start();
            paused = false;
            scheduleProgressUpdate();
            Logger.SURFACE.info(decode("", ""), decode("", ""));
        } else {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
        }
    }

    public void stop() {
        Logger.SURFACE.info(decode("", ""), decode("", ""));
        clearPendingUpdates();
        if (player == null) {
            return;
        }

        player.stop();
        player.release();
        player = null;
        Logger.SURFACE.info(decode("", ""), decode("", ""));
    }

    /**
     * Reached only when playback hits the source's real end, which happens when the range end is 0
     * or lies beyond the duration.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (looping) {
            if (!paused) {
                player.start();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    player.seekTo((int) range.getStart());
                } else {
                    player.seekTo((int) range.getStart(), MediaPlayer.SEEK_CLOSEST);
                }
            }
        } else {
            // Marking the player paused keeps later seeks from scheduling the end timer.
            paused = true;
        }
    }

    /**
     * The delay is the full range length, counted from this call and not from the current
     * position. Example: range 2000 to 5000 on a 10000 ms source, so after seek(2000) the task
     * fires 3000 ms later, near position 5000. If the end exceeds the duration, no timer is set
     * and onCompletion handles looping.
     */
    private void scheduleProgressUpdate() {
        long end = range.getEnd();
        if (end > 0) {
            if (end > player.getDuration()) {
                clearPendingUpdates();
                return;
            }

            if (handler == null) {
                handler = new Handler();
            } else {
                // Clears any earlier timer so only one end-of-range task is ever pending.
                handler.removeCallbacksAndMessages(null);
            }

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLooping(AudioPlayer.this)) {
                        seek(getRange(AudioPlayer.this).getStart());
                    } else {
                        pause();
                    }
                }
            }, range.getLength());
        }
    }

    public int getDuration() {
        if (player == null) {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
            // -1 signals that no player is prepared.
            return -1;
        }

        int duration = player.getDuration();
        Logger.SURFACE.debug(decode("", ""), decode("", "") + duration);
        return duration;
    }

    public void setDataSourcePath(final String path) {
        this.dataSourcePath = path;
        this.fileDescriptor = null;
        // The old player is released first because prepare() returns early while one exists.
        stop();
        prepare();
    }

    public void setFileDescriptor(final AssetFileDescriptor fd) {
        this.fileDescriptor = fd;
        this.dataSourcePath = null;
        stop();
        prepare();
    }

    public void setRange(PlaybackRange range) {
        this.range = range;
        // Reschedules only while playing, so a range set while paused takes effect on the next
        // resume or seek.
        if (player != null && player.isPlaying()) {
            scheduleProgressUpdate();
        }
    }

    public void setVolume(final float volume) {
        // With no player the value is not stored, so the next prepared player uses the earlier
        // volume.
        if (player == null) {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
            return;
        }
        this.volume = volume;
        player.setVolume(volume, volume);
        Logger.SURFACE.debug(decode("", ""), decode("", "") + volume);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Static reads used by the delayed task in scheduleProgressUpdate, which sees the range and
     * looping values current when it fires.
     */
    public static PlaybackRange getRange(AudioPlayer player) {
        return player.range;
    }

    public static boolean isLooping(AudioPlayer player) {
        return player.looping;
    }

    public void seek(final long startPosition) {
        Logger.SURFACE.info(decode("", ""), decode("", ""));

        if (player == null) {
            Logger.SURFACE.warn(decode("", ""), decode("", ""));
            return;
        }

        // SEEK_CLOSEST, available from API 26, seeks to the exact position rather than the nearest
        // sync point. Older releases use the one-argument form, and the cast truncates the long to
        // an int.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            player.seekTo((int) startPosition);
        } else {
            player.seekTo((int) startPosition, MediaPlayer.SEEK_CLOSEST);
        }
        if (!paused) {
            scheduleProgressUpdate();
        }
        Logger.SURFACE.info(decode("", ""), decode("", "") + startPosition);
    }

    public boolean isUsingFileDescriptor() {
        return fileDescriptor != null;
    }
}
