package com.pellalor.qycc.ui.base

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.delay

suspend fun BaseDialog<ViewDataBinding>.dismissAfterDelay(
    delayTime: Long,
) {
    // Cancelling the calling coroutine during the delay skips the dismiss.
    delay(delayTime)
    dismiss()
}
