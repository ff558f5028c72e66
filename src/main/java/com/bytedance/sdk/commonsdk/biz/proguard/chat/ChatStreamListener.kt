/*
 * Feeds a server-sent chat stream into the chat completions callback. Opening the stream posts a
 * ChatRunnable, holding the headers map and the callback, to the app handler. A response writes
 * its X-Tt-Logid and X-Salt headers into that same map, as empty strings when absent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat

import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContextHolder
import com.bytedance.sdk.commonsdk.biz.proguard.sse.ChatEventListener
import com.bytedance.sdk.pai.IPAIService
import okhttp3.Response
import okhttp3.sse.EventSource

class ChatStreamListener(
    private val headers: HashMap<String, String>,
    private val callback: IPAIService.IPAIChatCompletionsCallback,
    private val tag: String
) : ChatEventListener() {
    override fun onOpen(eventSource: EventSource) {
        AppContextHolder.get().handler.post(
            ChatRunnable(
                headers, callback
            )
        )
    }

    override fun onResponse(eventSource: EventSource, response: Response) {
        val logId = response.header("X-Tt-Logid", "")
        val salt = response.header("X-Salt", "")
        headers.put("X-Tt-Logid", logId.orEmpty())
        headers.put("X-Salt", salt.orEmpty())
    }
}
