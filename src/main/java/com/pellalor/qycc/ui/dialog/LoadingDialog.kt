/*
 * Shows a loading dialog whose image spins without end. initData builds and starts the rotation
 * animator on the bound image, which turns 0 to 360 degrees each second at constant speed and
 * restarts from 0. onDismiss ends the animator so it stops once the dialog closes.
 */
package com.pellalor.qycc.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.animation.LinearInterpolator
import com.pellalor.qycc.databinding.DialogLoadingBinding
import com.pellalor.qycc.ui.base.BaseDialog

class LoadingDialog : BaseDialog<DialogLoadingBinding>() {
    lateinit var animator: ObjectAnimator

    override fun initData() {
        animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0f, 360f).apply {
            duration = 1000 // 设置动画时长为1秒
            interpolator = LinearInterpolator()//设置均速
            repeatCount = ValueAnimator.INFINITE//设置无限循环
            repeatMode = ValueAnimator.RESTART//循环模式为重新开始
            start()
        }
    }

    override fun initView() {}

    override fun initListener() {}

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The check avoids an exception when the dialog is dismissed before initData has run.
        if (::animator.isInitialized) {
            if (animator.isStarted) {
                animator.end()
            }
        }
    }
}
