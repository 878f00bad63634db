// Stand-in for the Facebook SDK (com.facebook.share.model.ShareVideoContent).
package com.facebook.share.model;

public class ShareVideoContent extends ShareContent {

    private ShareVideoContent() {
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Drops the video, which the Facebook SDK stores.
         */
        public ShareVideoContent.Builder setVideo(ShareVideo video) {
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent();
        }
    }
}
