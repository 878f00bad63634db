package com.qiniu.droid.shortvideo.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.InputStream;

// Glide's GIF decoder under the names the GIF watermark uses.
public class GifDecoder extends StandardGifDecoder {

    public GifDecoder() {
        super(new BitmapProvider());
    }

    // contentLength may be 0 when unknown; returns 0 when the GIF was read
    public int open(InputStream in, int contentLength) {
        return read(in, contentLength);
    }

    // the frame at the current position (advance() moves it)
    public Bitmap getCurrentFrame() {
        return getNextFrame();
    }

    // how long the current frame shows, in ms
    public int getFrameDelay() {
        return getNextDelay();
    }

    private static final class BitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
