// Stand-in for Twitter Kit 3's tweet composer (no Twitter app or service on this machine: nothing is shown or posted).
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    private TweetComposer() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder text(String text) {
            return this;
        }

        public Builder url(URL url) {
            return this;
        }

        public Builder image(Uri imageUri) {
            return this;
        }

        public void show() {
        }
    }
}
