// Stand-in for the Facebook SDK (com.facebook.share.model.SharePhoto).
package com.facebook.share.model;

import android.graphics.Bitmap;

public class SharePhoto {

    private SharePhoto() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Drops the bitmap, which the Facebook SDK stores.
         */
        public SharePhoto.Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
