// Stand-in for the Facebook SDK (com.facebook.share.model.ShareLinkContent).
package com.facebook.share.model;

import android.net.Uri;

public class ShareLinkContent extends ShareContent {

    private ShareLinkContent() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Drops the URL, which the Facebook SDK stores.
         */
        public ShareLinkContent.Builder setContentUrl(Uri contentUrl) {
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent();
        }
    }
}
