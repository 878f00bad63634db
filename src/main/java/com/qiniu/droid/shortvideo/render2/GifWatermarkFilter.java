/*
 * Draws an animated GIF as a watermark over video frames. prepare opens the file and builds a
 * WatermarkFilter from the setting's rotation, alpha, origin and optional extent, sized to the
 * output that setSize recorded. drawFrame then steps through the frames by the decoder's frame
 * delay. Each frame is uploaded to a texture the first time it is reached, and the cached textures
 * are reused on later loops.
 */
package com.qiniu.droid.shortvideo.render2;

import bridge.TextLookup;

import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;
import com.qiniu.droid.shortvideo.gif.GifDecoder;
import com.qiniu.pili.droid.shortvideo.PLGifWatermarkSetting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class GifWatermarkFilter extends FilterChain2 {
    private PLGifWatermarkSetting watermarkSetting;

    private int width;
    private int height;

    private GifDecoder gifDecoder;
    private int frameCount;
    /**
     * Starts at -1 so that the first drawFrame moves to frame 0.
     */
    private int currentIndex = -1;
    private long lastTimestamp;

    private WatermarkFilter watermarkRenderer;
    private List<Integer> textureIds;

    public GifWatermarkFilter(PLGifWatermarkSetting watermarkSetting) {
        this.watermarkSetting = watermarkSetting;
    }

    /**
     * Deletes every cached frame texture, one at a time.
     */
    private void releaseTextures() {
        if (textureIds != null && !textureIds.isEmpty()) {
            int[] texture = new int[1];
            for (int i = 0; i < textureIds.size(); i++) {
                texture[0] = textureIds.get(i);
                GLES20.glDeleteTextures(1, texture, 0);
            }
        }
    }

    /**
     * Only records the output size for prepare, so it must be called before prepare for the
     * watermark renderer to get a non-zero size.
     */
    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void release() {
        Logger.TEXTURE.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        watermarkRenderer.release();
        gifDecoder = null;
        releaseTextures();
        textureIds = null;
        currentIndex = -1;
        lastTimestamp = 0L;
        super.release();
        Logger.TEXTURE.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
    }

    @Override
    public boolean prepare() {
        Logger.TEXTURE.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        textureIds = new ArrayList<>(0);
        gifDecoder = new GifDecoder();
        File gifFile = new File(watermarkSetting.getFilePath());
        if (!gifFile.exists()) {
            return false;
        }
        FileInputStream fis;
        try {
            fis = new FileInputStream(gifFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        // A non-zero status from open fails prepare.
        int state = gifDecoder.open(fis, 0);
        if (state != 0) {
            return false;
        }
        frameCount = gifDecoder.getFrameCount();
        // Moves the decoder onto the first frame so its dimensions can size the renderer.
        gifDecoder.advance();

        watermarkRenderer = new WatermarkFilter(gifDecoder.getCurrentFrame().getWidth(), gifDecoder.getCurrentFrame().getHeight());
        watermarkRenderer.setRotation(watermarkSetting.getRotation());
        // The setting stores alpha as 0 to 255, so 128 gives about 0.5.
        watermarkRenderer.setAlpha(watermarkSetting.getAlpha() / 255f);
        watermarkRenderer.setOrigin(watermarkSetting.getX(), watermarkSetting.getY());
        if (watermarkSetting.getWidth() > 0 && watermarkSetting.getHeight() > 0) {
            watermarkRenderer.setExtent(watermarkSetting.getWidth(), watermarkSetting.getHeight());
        }
        watermarkRenderer.setSize(width, height);
        watermarkRenderer.setClamp(false);
        watermarkRenderer.init();
        Logger.TEXTURE.info(TextLookup.lookup("", ""), TextLookup.lookup("", ""));
        return true;
    }

    public int drawFrame(int textureId, long timestamp) {
        // Advances on the first call, or once the elapsed time reaches the decoder's frame delay.
        // A timestamp of 0 leaves lastTimestamp at 0, so the next call advances again.
        if (lastTimestamp == 0 || timestamp - lastTimestamp >= gifDecoder.getFrameDelay()) {
            // Frames are uploaded lazily, one per elapsed delay, until all are cached
            if (textureIds.size() < frameCount) {
                int texture = GlUtil2.loadTexture(gifDecoder.getCurrentFrame());
                textureIds.add(texture);
                gifDecoder.advance();
            }
            // Wraps after the last frame: with 3 frames the index goes -1, 0, 1, 2, 0.
            currentIndex = (currentIndex == frameCount - 1) ? 0 : currentIndex + 1;
            lastTimestamp = timestamp;
        }
        return watermarkRenderer.renderWithTexture(textureId, textureIds.get(currentIndex), false);
    }
}
