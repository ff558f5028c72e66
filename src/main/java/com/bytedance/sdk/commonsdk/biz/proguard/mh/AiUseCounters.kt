package com.bytedance.sdk.commonsdk.biz.proguard.mh

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * App-wide scope of the AI use counters the pages show: [useCount] uses made, [freeCount] free uses
 * granted, [adEnabled] whether ads are on.
 */
object AiUseCounters : CoroutineScope by MainScope() {
    val application: Lazy<Application> = AppHolder.application
    val useCount = ObservableInt()
    val freeCount = ObservableInt()
    val adEnabled = ObservableBoolean()
}
