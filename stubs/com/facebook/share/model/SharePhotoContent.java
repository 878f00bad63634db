// Stand-in for the Facebook SDK (com.facebook.share.model.SharePhotoContent).
package com.facebook.share.model;

import java.util.List;

public class SharePhotoContent extends ShareContent {

    private SharePhotoContent() {
    }

    public static class Builder {
        public Builder() {
        }

        /**
         * Drops the photos, which the Facebook SDK stores.
         */
        public SharePhotoContent.Builder setPhotos(List<SharePhoto> photos) {
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent();
        }
    }
}
