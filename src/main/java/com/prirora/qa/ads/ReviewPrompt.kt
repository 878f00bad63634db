package com.prirora.qa.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.prirora.qa.listener.CallBackListener

/**
 * Prompts the user to rate the app using the native Play Core in-app review.
 */
object ReviewPrompt {
    /**
     * Starts the system review flow. [onComplete] is called when the flow finishes
     * or when the review request fails.
     */
    fun requestReview(activity: Activity, onComplete: CallBackListener?) {
        val manager = ReviewManagerFactory.create(activity)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener(OnCompleteListener { task: Task<ReviewInfo> ->
            if (!task.isSuccessful) {
                val e = task.getException() as ReviewException
                e.getErrorCode()
                onComplete?.onFinish()
                return@OnCompleteListener
            }
            val reviewInfo = task.getResult()
            val flow: Task<Void> = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(OnCompleteListener { flowTask: Task<Void> ->
                Log.d(StringTable.Decoder.decode("", ""), StringTable.Decoder.decode("", ""))
                onComplete?.onFinish()
            })
        })
    }
}
