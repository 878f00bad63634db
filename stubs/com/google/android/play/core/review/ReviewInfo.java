// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewInfo): never handed out here.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
