/*
 * Wraps one of three deferred actions in a Runnable. The kind fixed at construction decides how
 * the two untyped arguments are cast and used when run is called, so a mismatched pair fails with
 * a ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.httplog

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.ActivityVisibilityTracker

class ActionRunnable : Runnable {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun run() {
        // kind selects the action: 0 runs the runnable once the owner is started, 1 settles a paused activity, else scrolls the log list
        when (kind) {
            // The runnable waits until the owner reaches STARTED, and it is dropped if the owner's
            // lifecycle scope is cancelled first.
            0 -> (first as LifecycleOwner).lifecycleScope.launchWhenStarted { (second as Runnable).run() }
            1 -> {
                val tracker = first as ActivityVisibilityTracker
                val activity = second as Activity
                if (tracker.hasResumed && tracker.isPaused) {
                    // Clearing hasResumed first sends a repeat run to checkVisibility instead of
                    // reporting background twice.
                    tracker.hasResumed = false
                    tracker.onBackground(activity)
                } else {
                    tracker.checkVisibility(activity)
                }
            }
            else -> {
                val activity = first as HttpLogActivity
                val list = second as List<*>
                activity.getBinding().sticky.scrollToPosition(list.size - 1)
            }
        }
    }
}
