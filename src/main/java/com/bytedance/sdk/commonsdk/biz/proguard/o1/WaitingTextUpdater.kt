package com.bytedance.sdk.commonsdk.biz.proguard.o1

import android.animation.ValueAnimator
import com.welsalia.aiapi.ApiAiViewModel

/**
 * Drives the waiting text: no dots to five after the status, one more each step.
 */
class WaitingTextUpdater(private val viewModel: ApiAiViewModel) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.statusText.value = "正在生成中" + ".".repeat(animation.animatedValue as Int)
    }
}
