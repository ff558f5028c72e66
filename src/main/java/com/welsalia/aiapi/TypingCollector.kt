/*
 * Stores each streamed Message as an entity, then reveals its content one character every 50 ms
 * through draftText, clearing statusText and the loading animator at every step.
 */
package com.welsalia.aiapi

import com.coze.openapi.client.connversations.message.model.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 逐字收集消息流并模拟打字 */
class TypingCollector(private val viewModel: ApiAiViewModel) :
    FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        typeText(value)
    }

    suspend fun typeText(origin: Message) {
        val entity = com.bytedance.sdk.commonsdk.biz.proguard.u1.MessageEntityConverter.toEntity(origin)
        viewModel.chatMessageDaoLazy.value.insert(entity)
        viewModel.historyList.add(entity)
        // Each step publishes the whole prefix, so five characters take about 250 ms; null content
        // stores the entity but types nothing.
        var typed = ""
        entity.content?.forEach { c ->
            typed += c
            viewModel.draftText.value = typed
            viewModel.statusText.value = ""
            viewModel.loadingAnimator?.cancel()
            viewModel.loadingAnimator = null
            delay(50)
        }
    }
}
