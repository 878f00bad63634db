package app.imagecompress;

import android.graphics.RectF;

public class CropRects {

    public RectF getSrcRect() {
        return srcRect;
    }

    public float getScaleX() {
        return scaleX;
    }

    public RectF getDstRect() {
        return dstRect;
    }

    public float getScaleY() {
        return scaleY;
    }

    private RectF srcRect;

    private RectF dstRect;

    private float scaleX;

    private float scaleY;


    public CropRects(RectF srcRect, RectF dstRect, float scaleX, float scaleY) {
        this.srcRect = srcRect;
        this.dstRect = dstRect;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
