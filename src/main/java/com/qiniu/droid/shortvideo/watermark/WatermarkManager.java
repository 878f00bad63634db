/*
 * Applies a chain of GPU effects to video frame textures: a video filter, timed GIF overlays, a
 * renderer built from a music path and a file path, and bitmap watermarks. The queue, add, update,
 * replace and remove calls only store Runnables in pendingTasks. processFrame runs and drains
 * those tasks before drawing, so the effect objects are created and released on whichever thread
 * calls processFrame. Each frame's texture id passes through the filter, the active GIFs, the
 * renderer and one bitmap overlay, in that order, and each stage returns the id the next stage
 * takes. Queued tasks read width and height only when they run, so setSize must come before the
 * first frame that runs them.
 */
package com.qiniu.droid.shortvideo.watermark;

import static bridge.TextLookup.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qiniu.droid.shortvideo.filter.VideoFilter;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.render2.DualVideoFilter;
import com.qiniu.droid.shortvideo.render2.GifWatermarkFilter;
import com.qiniu.droid.shortvideo.render2.WatermarkFilter;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLGifWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.qiniu.pili.droid.shortvideo.core.QosManager;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class WatermarkManager {
    private Context context;
    private VideoFilter videoFilter;
    // Run on the next processed frame; a newer task under the same key replaces a queued one.
    private ConcurrentHashMap<String, Runnable> pendingTasks;
    private int width;
    private int height;
    private boolean sizeSet = false;
    /**
     * Set by the filter task: when true the path is wrapped before it reaches VideoFilter, and
     * when false it is passed as given.
     */
    private boolean enabled = true;
    /**
     * When false, GIF overlays are drawn only on seek frames.
     */
    private boolean alwaysUpdate = true;
    /**
     * Created lazily by the add and replace tasks and keyed by the setting object, so its equals
     * and hashCode decide what counts as a duplicate.
     */
    private ConcurrentHashMap<PLGifWatermarkSetting, GifWatermarkFilter> gifWatermarks;
    private String filterPath;
    private String musicPath;
    private String filePath;
    private PLWatermarkSetting watermarkSetting;
    /**
     * The left overlay is drawn on seek frames and the right one on other frames; either one takes
     * the place of the main watermark.
     */
    private PLWatermarkSetting leftWatermarkSetting;
    private PLWatermarkSetting rightWatermarkSetting;
    private DualVideoFilter renderer;
    private WatermarkFilter watermarkOverlay;
    private WatermarkFilter leftOverlay;
    private WatermarkFilter rightOverlay;
    /**
     * Volatile because setFrozen and queueRender write it outside processFrame; while true, the
     * renderer gets -1 instead of the frame timestamp.
     */
    private volatile boolean frozen;

    public WatermarkManager(Context context) {
        pendingTasks = new ConcurrentHashMap<>();
        this.context = context;
        QosManager.getInstance(context).addKeyPoint(QosManager.KeyPoint.filter_init);
    }

    /**
     * Each release helper frees its GL object, nulls it and clears the paths or settings tied to
     * it, so the getters and hasContent stop reporting that effect.
     */
    private void releaseFilter() {
        if (videoFilter != null) {
            videoFilter.release();
            videoFilter = null;
        }
        filterPath = null;
    }

    private void releaseRenderer() {
        if (renderer != null) {
            renderer.release();
            renderer = null;
        }
        musicPath = null;
        filePath = null;
    }

    private void releaseWatermarkOverlay() {
        if (watermarkOverlay != null) {
            watermarkOverlay.release();
            watermarkOverlay = null;
        }
        watermarkSetting = null;
    }

    private void releaseLeftOverlay() {
        if (leftOverlay != null) {
            leftOverlay.release();
            leftOverlay = null;
        }
        leftWatermarkSetting = null;
    }

    private void releaseRightOverlay() {
        if (rightOverlay != null) {
            rightOverlay.release();
            rightOverlay = null;
        }
        rightWatermarkSetting = null;
    }

    /**
     * Frees every GIF filter and then drops the map, so the next add or replace task has to create
     * a new one.
     */
    private void releaseGifWatermarks() {
        if (gifWatermarks == null) {
            return;
        }
        for (PLGifWatermarkSetting watermarkSetting : gifWatermarks.keySet()) {
            gifWatermarks.get(watermarkSetting).release();
        }
        gifWatermarks.clear();
        gifWatermarks = null;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFilterPath() {
        return filterPath;
    }

    public PLWatermarkSetting getWatermarkSetting() {
        return watermarkSetting;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSizeSet() {
        return sizeSet;
    }

    /**
     * Reads fields that are set only inside queued tasks, so a queued change shows here only after
     * processFrame has run it. The left and right overlays are not counted.
     */
    public boolean hasContent() {
        return filterPath != null || musicPath != null || watermarkSetting != null
                || (gifWatermarks != null && !gifWatermarks.isEmpty());
    }

    public Set<PLGifWatermarkSetting> getGifWatermarkSettings() {
        // Returns the map's live key view rather than a snapshot, or null if no GIF was added
        // since construction or the last reset.
        return gifWatermarks == null ? null : gifWatermarks.keySet();
    }

    /**
     * Unlike the queue methods this works at once, so any overlay creation or drawing happens on
     * the caller's thread.
     */
    public void updateLeftWatermark(final PLWatermarkSetting setting) {
        if (setting == null) {
            releaseLeftOverlay();
            return;
        }

        boolean recreate = (leftOverlay == null || leftWatermarkSetting == null);

        // Bitmaps are compared by reference. A new bitmap object or resource id builds a new
        // overlay, while a change in alpha, position or extent updates the existing one.
        boolean recreateBitmap = recreate || (leftWatermarkSetting.getBitmap() != setting.getBitmap()
                || leftWatermarkSetting.getResourceId() != setting.getResourceId());

        // Overlays fit the renderer's output when a renderer exists, and otherwise the size given
        // to setSize.
        final int rendererWidth = renderer != null ? renderer.getWidth() : width;
        final int rendererHeight = renderer != null ? renderer.getHeight() : height;

        // This is true only when both dimensions differ. For example, an overlay at 720x1280
        // against a target of 720x720 gives false, because the widths match.
        final boolean sizeChanged = !recreate
                && (leftOverlay.getWidth() != rendererWidth && leftOverlay.getHeight() != rendererHeight);

        if (recreateBitmap) {
            leftOverlay = createOverlay(setting);
            leftWatermarkSetting = PLWatermarkSetting.fromSetting(setting);
        } else {
            applyOverlayParams(leftOverlay, setting, sizeChanged, rendererWidth, rendererHeight);
        }
    }

    /**
     * Lists one asset directory and turns each entry into a PLBuiltinFilter whose asset path is
     * the entry name with a prefix and suffix added. Returns null if the listing fails or yields
     * null.
     */
    public PLBuiltinFilter[] listBuiltinFilters() {
        try {
            String[] filterFilesName = context.getAssets().list(decode("", ""));
            if (filterFilesName != null) {
                PLBuiltinFilter[] filters = new PLBuiltinFilter[filterFilesName.length];
                for (int i = 0; i < filterFilesName.length; i++) {
                    filters[i] = new PLBuiltinFilter();
                    filters[i].setName(filterFilesName[i]);
                    filters[i].setAssetFilePath(decode("", "") + filterFilesName[i] + decode("", ""));
                }
                return filters;
            }
        } catch (IOException e) {
            Logger.PLAYER.error(decode("", ""), decode("", "") + e.getMessage());
        }
        return null;
    }

    /**
     * Mirrors updateLeftWatermark for the overlay used on frames that are not seeks.
     */
    public void updateRightWatermark(final PLWatermarkSetting setting) {
        if (setting == null) {
            releaseRightOverlay();
            return;
        }

        boolean recreate = (rightOverlay == null || rightWatermarkSetting == null);

        boolean recreateBitmap = recreate || (rightWatermarkSetting.getBitmap() != setting.getBitmap()
                || rightWatermarkSetting.getResourceId() != setting.getResourceId());

        final int rendererWidth = renderer != null ? renderer.getWidth() : width;
        final int rendererHeight = renderer != null ? renderer.getHeight() : height;

        final boolean sizeChanged = !recreate
                && (rightOverlay.getWidth() != rendererWidth && rightOverlay.getHeight() != rendererHeight);

        if (recreateBitmap) {
            rightOverlay = createOverlay(setting);
            rightWatermarkSetting = PLWatermarkSetting.fromSetting(setting);
        } else {
            applyOverlayParams(rightOverlay, setting, sizeChanged, rendererWidth, rendererHeight);
        }
    }

    /**
     * Re-applies alpha, origin and extent to an existing overlay, resizes it only when sizeChanged
     * is set, and then redraws it.
     */
    private void applyOverlayParams(WatermarkFilter overlay, final PLWatermarkSetting setting, boolean sizeChanged,
                                    int rendererWidth, int rendererHeight) {

        overlay.reset(sizeChanged);
        overlay.setAlpha(setting.getAlpha() / 255.0f);
        overlay.setOrigin(setting.getX(), setting.getY());
        // The extent is applied only when both dimensions are positive; a zero or negative value
        // in either one skips it.
        if (setting.getWidth() > 0 && setting.getHeight() > 0) {
            overlay.setExtent(setting.getWidth(), setting.getHeight());
        }
        if (sizeChanged) {
            overlay.setSize(rendererWidth, rendererHeight);
        }

        overlay.draw();
    }

    public void setAlwaysUpdate(boolean update) {
        alwaysUpdate = update;
    }

    /**
     * A null path only releases the current filter, which removes filtering.
     */
    public void queueFilter(final String path, final boolean enabled) {
        pendingTasks.put(decode("", ""), new Runnable() {
            @Override
            public void run() {
                releaseFilter();
                if (path != null) {
                    filterPath = path;
                    WatermarkManager.this.enabled = enabled;
                    if (WatermarkManager.this.enabled) {
                        videoFilter = new VideoFilter(context,
                                decode("", "") + path + decode("", ""), true);
                    } else {
                        videoFilter = new VideoFilter(context, path, false);
                    }
                    videoFilter.setSize(width, height);
                    // If prepare fails the filter is dropped, so frames pass through unfiltered
                    // while filterPath stays set.
                    if (!videoFilter.prepare()) {
                        Logger.PLAYER.error(decode("", ""), decode("", ""));
                        videoFilter = null;
                    }
                }
            }
        });
    }

    /**
     * The renderer is given the view size through setSize and the frame size through initialize.
     */
    public void queueRender(final String music, final String file, final int viewWidth, final int viewHeight) {
        // Cleared at once rather than in the task, so playback is not left frozen while the new
        // renderer waits to be built.
        frozen = false;
        pendingTasks.put(decode("", ""), new Runnable() {
            @Override
            public void run() {
                releaseRenderer();
                // Both paths are needed. If either is null the task only releases the old
                // renderer.
                if (music != null && file != null) {
                    musicPath = music;
                    filePath = file;
                    renderer = new DualVideoFilter(musicPath, filePath);
                    renderer.setSize(viewWidth, viewHeight);
                    // If initialization fails the renderer is released again, which also clears
                    // both paths.
                    if (!renderer.initialize(width, height)) {
                        releaseRenderer();
                    }
                }
            }
        });
        // Re-queues the current watermark so its overlay is rebuilt by createOverlay, which takes
        // its size from the renderer if one exists when the task runs.
        queueWatermark(watermarkSetting);
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    /**
     * A null watermark removes the main overlay.
     */
    public void queueWatermark(final PLWatermarkSetting watermark) {
        pendingTasks.put(decode("", ""), new Runnable() {
            @Override
            public void run() {
                releaseWatermarkOverlay();
                if (watermark != null) {
                    watermarkSetting = watermark;
                    watermarkOverlay = createOverlay(watermark);
                }
            }
        });
    }

    public void removeGifWatermark(final PLGifWatermarkSetting watermarkSetting) {
        if (watermarkSetting == null) {
            Logger.PLAYER.warn(decode("", ""), decode("", ""));
            return;
        }
        // The task key includes the setting's hashCode, which keeps pending tasks for settings
        // with different hashes from replacing each other.
        pendingTasks.put(decode("", "") + watermarkSetting.hashCode(), new Runnable() {
            @Override
            public void run() {
                // Does nothing when the setting was never added.
                if (gifWatermarks != null && gifWatermarks.containsKey(watermarkSetting)) {
                    GifWatermarkFilter gifWatermarkFilter = gifWatermarks.remove(watermarkSetting);
                    if (gifWatermarkFilter != null) {
                        gifWatermarkFilter.release();
                    }
                }
            }
        });
    }

    public void updateGifWatermark(final PLGifWatermarkSetting watermarkSetting) {
        if (watermarkSetting == null) {
            Logger.PLAYER.warn(decode("", ""), decode("", ""));
            return;
        }
        pendingTasks.put(decode("", "") + watermarkSetting.hashCode(), new Runnable() {
            @Override
            public void run() {
                // Rebuilds only settings that are already present; an unknown setting is ignored
                // and has to go through addGifWatermark.
                if (gifWatermarks != null && gifWatermarks.containsKey(watermarkSetting)) {
                    GifWatermarkFilter gifWatermarkFilter = gifWatermarks.remove(watermarkSetting);
                    if (gifWatermarkFilter != null) {
                        gifWatermarkFilter.release();
                    }
                    gifWatermarkFilter = new GifWatermarkFilter(watermarkSetting);
                    gifWatermarkFilter.setSize(width, height);
                    gifWatermarkFilter.prepare();
                    gifWatermarks.put(watermarkSetting, gifWatermarkFilter);
                }
            }
        });
    }

    public void addGifWatermark(final PLGifWatermarkSetting watermarkSetting) {
        if (watermarkSetting == null) {
            Logger.PLAYER.warn(decode("", ""), decode("", ""));
            return;
        }
        pendingTasks.put(decode("", "") + watermarkSetting.hashCode(), new Runnable() {
            @Override
            public void run() {
                if (gifWatermarks == null) {
                    gifWatermarks = new ConcurrentHashMap<>();
                }
                // A second add of an equal setting is ignored and keeps the existing filter.
                if (!gifWatermarks.containsKey(watermarkSetting)) {
                    GifWatermarkFilter gifWatermarkFilter = new GifWatermarkFilter(watermarkSetting);
                    gifWatermarkFilter.setSize(width, height);
                    gifWatermarkFilter.prepare();
                    gifWatermarks.put(watermarkSetting, gifWatermarkFilter);
                }
            }
        });
    }

    /**
     * A null set leaves everything unchanged, while an empty set removes every GIF overlay when
     * the task runs.
     */
    public void replaceGifWatermarks(final Set<PLGifWatermarkSetting> watermarkSettings) {
        if (watermarkSettings == null)
            return;
        pendingTasks.put(decode("", ""), new Runnable() {
            @Override
            public void run() {
                if (gifWatermarks == null) {
                    gifWatermarks = new ConcurrentHashMap<>();
                }

                gifWatermarks.clear();

                for (PLGifWatermarkSetting watermarkSetting : watermarkSettings) {
                    GifWatermarkFilter gifWatermarkFilter = new GifWatermarkFilter(watermarkSetting);
                    gifWatermarkFilter.setSize(width, height);
                    gifWatermarkFilter.prepare();
                    gifWatermarks.put(watermarkSetting, gifWatermarkFilter);
                }
            }
        });
    }

    /**
     * A bitmap in the setting takes priority; otherwise the resource id is decoded. Alpha maps
     * 0–255 onto 0–1, so 128 gives about 0.502.
     */
    private WatermarkFilter createOverlay(PLWatermarkSetting settings) {
        Bitmap bm = settings.getBitmap();
        if (bm == null) {
            bm = BitmapFactory.decodeResource(context.getResources(), settings.getResourceId());
        }
        WatermarkFilter watermark = new WatermarkFilter(bm);

        watermark.setAlpha(settings.getAlpha() / 255.0f);
        watermark.setOrigin(settings.getX(), settings.getY());
        if (settings.getWidth() > 0 && settings.getHeight() > 0) {
            watermark.setExtent(settings.getWidth(), settings.getHeight());
        }

        final int rendererWidth = renderer != null ? renderer.getWidth() : width;
        final int rendererHeight = renderer != null ? renderer.getHeight() : height;

        watermark.setSize(rendererWidth, rendererHeight);

        watermark.prepare();
        return watermark;
    }

    /**
     * A bare texture is treated as a seek frame at timestamp 0.
     */
    public int processFrame(int texId) {
        return processFrame(texId, 0, true);
    }

    public int processFrame(int texId, long ts, boolean isSeek) {
        return processFrame(texId, ts, isSeek, 0);
    }

    /**
     * Returns the texture id left after every stage; with no effects active it returns texId
     * unchanged.
     */
    public int processFrame(int texId, long ts, boolean isSeek, long startMs) {
        int currentTexId = texId;
        if (!pendingTasks.isEmpty()) {
            for (Map.Entry<String, Runnable> entry : pendingTasks.entrySet()) {
                if (entry.getValue() != null) {
                    entry.getValue().run();
                    // The two-argument remove deletes the entry only if it still maps to this
                    // Runnable, so a task queued under the same key while this one ran is kept for
                    // the next frame.
                    pendingTasks.remove(entry.getKey(), entry.getValue());
                }
            }
        }

        if (videoFilter != null) {
            currentTexId = videoFilter.drawFrame(currentTexId);
        }

        if (gifWatermarks != null && !gifWatermarks.isEmpty() && (isSeek || alwaysUpdate)) {
            for (PLGifWatermarkSetting watermarkSetting : gifWatermarks.keySet()) {
                // Seek frames test activity at ts/1000 against millisecond bounds, and other
                // frames test it at startMs. For example, a seek with ts 2,500,000 tests 2500.
                long realTs = isSeek ? ts / 1000 : startMs;
                if (!isActiveAt(watermarkSetting, realTs)) {
                    continue;
                }
                // Always draws at ts/1000, even when activity was tested against startMs.
                currentTexId = gifWatermarks.get(watermarkSetting).drawFrame(currentTexId, ts / 1000);
            }
        }

        if (renderer != null) {
            if (isSeek) {
                currentTexId = renderer.drawSeekFrame(currentTexId, ts);
            } else {
                long renderTs = frozen ? -1 : ts;
                currentTexId = renderer.drawFrame(currentTexId, renderTs);
            }
        }

        // Only one bitmap overlay is drawn per frame: left or main on seek frames, right or main
        // otherwise.
        if (isSeek) {
            if (leftOverlay != null) {
                currentTexId = leftOverlay.process(currentTexId);
            } else if (watermarkOverlay != null) {
                currentTexId = watermarkOverlay.process(currentTexId);
            }
        } else {
            if (rightOverlay != null) {
                currentTexId = rightOverlay.process(currentTexId);
            } else if (watermarkOverlay != null) {
                currentTexId = watermarkOverlay.process(currentTexId);
            }
        }
        return currentTexId;
    }

    /**
     * Only stores the size. Effects that already exist are not resized; tasks that run later and
     * updateLeftWatermark or updateRightWatermark read the new values.
     */
    public void setSize(int w, int h) {
        width = w;
        height = h;
        sizeSet = true;
    }

    /**
     * Leaves pendingTasks, enabled, alwaysUpdate and frozen untouched, so tasks still queued will
     * run on the next frame against a zero size unless setSize comes first.
     */
    public void reset() {
        releaseFilter();
        releaseRenderer();
        releaseWatermarkOverlay();
        releaseRightOverlay();
        releaseLeftOverlay();
        releaseGifWatermarks();
        width = 0;
        height = 0;
        sizeSet = false;
    }

    /**
     * Inclusive at both ends. With a start of 2000 and a duration of 1000, times 2000 through 3000
     * are active and 3001 is not.
     */
    private boolean isActiveAt(PLGifWatermarkSetting watermark, long t) {
        return t >= watermark.getStartTimeMs() && t <= watermark.getStartTimeMs() + watermark.getDurationMs();
    }
}
