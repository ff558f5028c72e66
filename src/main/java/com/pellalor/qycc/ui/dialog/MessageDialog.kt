/*
 * Shows a message dialog with a title, a body and two buttons. initData applies each configurer to
 * its TextView and then hides the title if its text ends up empty. initListener sets a click
 * listener on each button: the positive button's listener is built with 2 and the negative
 * button's with 3.
 */
package com.pellalor.qycc.ui.dialog

import android.view.View
import android.widget.TextView
import com.pellalor.qycc.databinding.DialogMessageBinding
import com.pellalor.qycc.ui.base.BaseDialog

class MessageDialog : BaseDialog<DialogMessageBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    val cancelable = true

    /** Whether a tap on either button dismisses the dialog (after 300 ms). */
    var autoDismiss = true

    val titleConfigurer: (TextView.() -> Unit)? = { text = "提示" }
    val contentConfigurer: (TextView.() -> Unit)? = { text = "这是一段内容" }
    val positiveConfigurer: (TextView.() -> Unit)? = { text = "确定" }
    val negativeConfigurer: (TextView.() -> Unit)? = { text = "取消" }

    override fun initData() {
        titleConfigurer?.invoke(binding.tvTitle)
        contentConfigurer?.invoke(binding.tvContent)
        positiveConfigurer?.invoke(binding.tvPositive)
        negativeConfigurer?.invoke(binding.tvNegative)
        // This runs after the configurers, so a title configurer that sets empty text removes the
        // title row instead of leaving a blank gap.
        binding.tvTitle.visibility = if(binding.tvTitle.text.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun initView() {}

    override fun initListener() {
        binding.tvPositive.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.listeners2.GeneralClickListener(this, 2))
        binding.tvNegative.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.listener.ActionClickListener(this, 3))
    }
}
