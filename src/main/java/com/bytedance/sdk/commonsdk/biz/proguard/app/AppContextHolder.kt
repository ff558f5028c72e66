package com.bytedance.sdk.commonsdk.biz.proguard.app

import android.os.Handler
import android.os.Looper

/**
 * What the SDK shares app-wide: the handler of the main thread.
 */
class AppContextHolder private constructor() {

    val handler = Handler(Looper.getMainLooper())

    companion object {
        private val instance by lazy { AppContextHolder() }

        @JvmStatic
        fun get(): AppContextHolder = instance
    }
}
