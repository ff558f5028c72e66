package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge

import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.pellalor.qycc.ui.fragment.ShowScrollAction
import com.pellalor.qycc.viewmodel.ShowViewModel

/**
 * Streams chunks into builder. The text grows across events and this class never resets it, so
 * each request needs a fresh builder.
 */
class ChatCompletionsCallback(
    val viewModel: ShowViewModel,
    val builder: StringBuilder,
    val onComplete: ShowScrollAction
) :
    IPAIService.IPAIChatCompletionsCallback {
    override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers?) {
        viewModel.streaming.value = true
        if (model.choices != null && model.choices.isNotEmpty()) {
            if (model.choices.last() != null) {
                val data = model.choices.last()
                // A chunk without content adds nothing to the text
                builder.append(
                    data?.message?.content ?: ""
                )
                // resultText holds all text received so far, not just the latest chunk.
                viewModel.resultText.value = builder.toString()
                onComplete.invoke()
                if (data?.finishReason != null) viewModel.onGenerated(builder.toString())
            }
        }
    }

    /**
     * A failure only shows a toast. resultText and streaming keep their last values.
     */
    override fun onFailure(error: PAIError) {
        ToastUtils.showToast(
            viewModel.app,
            error.msg.toString()
        )
    }
}
