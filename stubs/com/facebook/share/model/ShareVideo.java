// Stand-in for the Facebook SDK (com.facebook.share.model.ShareVideo).
package com.facebook.share.model;

import android.net.Uri;

public class ShareVideo {

    private ShareVideo() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Drops the URI, which the Facebook SDK stores.
         */
        public ShareVideo.Builder setLocalUrl(Uri localUrl) {
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo();
        }
    }
}
