package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.app.Activity
import android.os.Handler
import androidx.annotation.CallSuper
import com.bytedance.sdk.commonsdk.biz.proguard.httplog.ActionRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ActivityCallbacksBase

/**
 * Tracks whether the app's activities are in the foreground. A pause posts a task that runs 500 ms
 * later unless a resume cancels it first.
 */
abstract class ActivityVisibilityTracker : ActivityCallbacksBase() {

    var isPaused: Boolean = true

    var hasResumed = false

    var currentActivity: Activity? = null

    var pendingPauseTask: ActionRunnable? = null

    /**
     * The no-argument Handler uses the looper of the thread that builds this tracker.
     */
    val handler = Handler()

    @CallSuper
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
        if (!hasResumed) {
            onFirstResume(activity)
        }
        isPaused = false
        hasResumed = true
        // A resume within 500 ms of a pause, such as switching between activities, removes the
        // queued pause task before it runs.
        pendingPauseTask?.let { handler.removeCallbacks(it) }
    }

    // Called on a resume while hasResumed is still false
    abstract fun onFirstResume(activity: Activity)

    /**
     * Called 500 ms after the last activity paused with none resumed since: the app has left the
     * foreground.
     */
    open fun onBackground(activity: Activity) {
    }

    /**
     * Called when a pause's check finds the app still in the foreground.
     */
    open fun checkVisibility(activity: Activity) {
    }

    @CallSuper
    final override fun onActivityPaused(activity: Activity) {
        isPaused = true
        // Only one pause task is queued at a time, so the earlier one is removed before the new
        // one is posted.
        pendingPauseTask?.let { handler.removeCallbacks(it) }
        pendingPauseTask = ActionRunnable(1, this, activity)
        handler.postDelayed(pendingPauseTask!!, 500L)
    }
}
