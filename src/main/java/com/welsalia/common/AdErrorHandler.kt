/*
 * Configures a message dialog naming the failed ad type and the ad's error description.
 */
package com.welsalia.common

import android.view.View
import com.anythink.core.api.AdError
import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.DialogMessageBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Sets up the dialog that tells, on the test channel, which ad failed and why.
 */
class AdErrorHandler(
    private val adType: TopOnGlobalCallBack.AdType,
    private val adError: AdError?
) : (CommonBindDialog<DialogMessageBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogMessageBinding>) {
        dialog.layoutId = R.layout.dialog_message
        dialog.setWidthPercent(0.8f)
        dialog.onBind { binding, d ->
            binding.tvTitle.text = "广告错误：$adType"
            // Falls back to a fixed text when there is no error or no description.
            binding.tvContent.text = adError?.desc ?: "未知错误"
            binding.tvPositive.text = "确定"
            binding.tvPositive.setOnClickListener { d.dismiss() }
            // Hiding the negative button and its divider leaves a single button, which dismisses
            // the dialog.
            binding.tvNegative.visibility = View.GONE
            binding.vVerticalLine.visibility = View.GONE
        }
    }
}
