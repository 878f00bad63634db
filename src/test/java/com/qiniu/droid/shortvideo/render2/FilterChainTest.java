package com.qiniu.droid.shortvideo.render2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qiniu.pili.droid.shortvideo.PLDisplayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterChainTest {

    // the render thread sets a screen pass's sizes until isInitialized(); setDisplayMode is what sets it up
    @Test
    public void displayModeSetsThePassUpAndPlacesTheInput() {
        FilterChain pass = new FilterChain();
        pass.setSize(200, 100);
        assertFalse(pass.isInitialized());

        pass.setDisplayMode(100, 100, PLDisplayMode.FIT);
        assertTrue(pass.isInitialized());
        // a square input on a 2:1 output: FIT keeps it whole, half the output's width
        assertArrayEquals(new float[]{-0.5f, -1f, -0.5f, 1f, 0.5f, -1f, 0.5f, 1f}, pass.getVertexCoords(), 1e-6f);

        // FULL fills the width and crops top and bottom
        pass.setDisplayMode(100, 100, PLDisplayMode.FULL);
        assertArrayEquals(new float[]{-1f, -2f, -1f, 2f, 1f, -2f, 1f, 2f}, pass.getVertexCoords(), 1e-6f);
    }

    @Test
    public void cropSamplesOnlyTheRegionCountedFromTheTopLeft() {
        FilterChain pass = new FilterChain();
        pass.setCrop(25, 0, 50, 50);
        pass.setOutputSize(100, 100, PLDisplayMode.FIT);

        assertArrayEquals(new float[]{0.25f, 0.5f, 0.25f, 1f, 0.75f, 0.5f, 0.75f, 1f}, pass.getTexCoords(), 1e-6f);
    }

    // clips the extractor cannot read leave the mix without decoders, so it cannot be set up
    @Test
    public void dualVideoWithUnreadableClipsIsNotInitialized() {
        DualVideoFilter mix = new DualVideoFilter("/sdcard/none1.mp4", "/sdcard/none2.mp4");
        assertFalse(mix.initialize(640, 360));
        mix.release();
    }
}
