/*
 * Groups a crop rectangle, an image rectangle, a scale and a rotation, all read through getters.
 */
package app.imagecompress;

import android.graphics.RectF;

public class CropRects {

    public RectF getCropRect() {
        return cropRect;
    }

    public float getScale() {
        return scale;
    }

    public RectF getImageRect() {
        return imageRect;
    }

    public float getRotation() {
        return rotation;
    }

    private RectF cropRect;

    private RectF imageRect;

    private float scale;

    private float rotation;


    /**
     * The RectF objects are kept by reference, so later changes made by the caller show up through
     * the getters.
     */
    public CropRects(RectF cropRect, RectF imageRect, float scale, float rotation) {
        this.cropRect = cropRect;
        this.imageRect = imageRect;
        this.scale = scale;
        this.rotation = rotation;
    }
}
