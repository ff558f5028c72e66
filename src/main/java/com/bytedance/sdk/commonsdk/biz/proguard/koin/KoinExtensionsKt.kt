package com.bytedance.sdk.commonsdk.biz.proguard.koin

import android.content.ComponentCallbacks

/**
 * Receivers of type yj.a use their own e(). All others use zj.a.a, and error() throws
 * IllegalStateException when it is null.
 */
fun ComponentCallbacks.getKoin(): com.bytedance.sdk.commonsdk.biz.proguard.xj.a {
    return when (this) {
        is com.bytedance.sdk.commonsdk.biz.proguard.yj.a -> e()
        else -> com.bytedance.sdk.commonsdk.biz.proguard.zj.a.a
            ?: error("KoinApplication has not been started")
    }
}
