// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManagerFactory): no Play Store here.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    /** Error code of a review request on a device without the Play Store. */
    private static final int PLAY_STORE_NOT_FOUND = -1;

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new ReviewException(PLAY_STORE_NOT_FOUND));
            }

            /** Like the real flow, it answers done whether or not a review was shown. */
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
