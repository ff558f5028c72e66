package com.bytedance.sdk.commonsdk.biz.proguard.koin

import android.content.ComponentCallbacks

/**
 * Koin components use their own Koin. All others use the global one, and error() throws
 * IllegalStateException when it is null.
 */
fun ComponentCallbacks.getKoin(): org.koin.core.Koin {
    return when (this) {
        is org.koin.core.component.KoinComponent -> getKoin()
        else -> org.koin.core.context.GlobalContext.getOrNull()
            ?: error("KoinApplication has not been started")
    }
}
