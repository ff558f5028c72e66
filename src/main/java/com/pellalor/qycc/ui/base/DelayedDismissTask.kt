package com.pellalor.qycc.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Dismisses [dialog] after [delayTime] ms, run as a coroutine block.
 */
class DelayedDismissTask(private val delayTime: Long, private val dialog: BaseDialog<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.dismissAfterDelay(delayTime)
}

suspend fun BaseDialog<*>.dismissAfterDelay(
    delayTime: Long,
) {
    // Cancelling the calling coroutine during the delay skips the dismiss.
    delay(delayTime)
    dismiss()
}
