package com.bytedance.sdk.commonsdk.biz.proguard.chat

import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIOthers

/**
 * Tells the callback, on the main thread, that the answer stream has opened: an event without
 * choices, with the response headers received so far.
 */
class ChatRunnable(
    private val headers: HashMap<String, String>,
    private val callback: IPAIService.IPAIChatCompletionsCallback
) : Runnable {
    override fun run() {
        callback.onEvent(PAIChatCompletionsModel(null), PAIOthers(HashMap(headers)))
    }
}
