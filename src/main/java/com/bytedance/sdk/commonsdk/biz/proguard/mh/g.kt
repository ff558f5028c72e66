package com.bytedance.sdk.commonsdk.biz.proguard.mh

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * App-wide scope of the AI use counters the pages show: [r] uses made, [s] free uses granted,
 * [t] whether ads are on.
 */
object g : CoroutineScope by MainScope() {
    val q: Lazy<Application> = AppHolder.application
    val r = ObservableInt()
    val s = ObservableInt()
    val t = ObservableBoolean()
}
