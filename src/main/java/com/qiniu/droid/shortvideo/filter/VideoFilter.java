package com.qiniu.droid.shortvideo.filter;

import bridge.TextLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.qiniu.droid.shortvideo.frame.GlUtil2;
import com.qiniu.droid.shortvideo.frame.Logger;

import java.io.IOException;
import java.io.InputStream;

// A colour filter: maps each frame through a lookup-table image, read from the app's assets or from a file.
public class VideoFilter extends ShaderFilter {
    private final Context context;
    private final String path;
    private final boolean isAsset;
    private int lookupTexture;

    public VideoFilter(Context context, String path, boolean isAsset) {
        super(TextLookup.decode("", ""), TextLookup.decode("", ""));
        this.context = context;
        this.path = path;
        this.isAsset = isAsset;
        setIntensity(1f);
    }

    // loads the table and builds the program; false when either fails
    public boolean prepare() {
        Bitmap table;
        if (isAsset) {
            try (InputStream in = context.getAssets().open(path)) {
                table = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Logger.FILTER.error(TextLookup.decode("", ""), e.getMessage());
                return false;
            }
        } else {
            table = BitmapFactory.decodeFile(path);
        }
        if (table == null) {
            return false;
        }
        try {
            setup();
        } catch (RuntimeException e) {
            Logger.FILTER.error(TextLookup.decode("", ""), e.getMessage());
            return false;
        }
        lookupTexture = GlUtil2.loadTexture(table);
        setTextureId(lookupTexture);
        ensureFrameBuffer(width, height);
        return true;
    }

    // returns the filtered frame's texture
    public int drawFrame(int textureId) {
        return drawToTexture(textureId, false);
    }

    @Override
    public void release() {
        super.release();
        if (lookupTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{lookupTexture}, 0);
            lookupTexture = 0;
        }
    }
}
