/*
 * Writes debug messages to Logcat under a single tag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.log

import android.util.Log

/**
 * The framework's debug log.
 */
object Logger {
    private const val TAG = "ahzy"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
