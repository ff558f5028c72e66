package com.pellalor.qycc.util

import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiUseCounters
import com.pellalor.qycc.net.MainApi
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * Reads from the backend how many free AI uses are granted and shows it in the app-wide counter;
 * the counter keeps its value when the backend can't be reached.
 */
class SyncFreeCountTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { KoinJavaComponent.get(MainApi::class.java).getFreeCount() }
            .onSuccess { AiUseCounters.freeCount.set(it?.freeCount ?: 0) }
    }
}
