/*
 * Forwards each chat event's message to the wrapped collector, even when it is null, so an event
 * flow can be collected as a message flow.
 */
package com.welsalia.aiapi

import com.coze.openapi.client.chat.model.ChatEvent
import com.coze.openapi.client.connversations.message.model.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ChatEvent] 之 [Message] 映射收集器
 * */
class ChatEventMapCollector(private val collector: FlowCollector<Message?>) :
    FlowCollector<ChatEvent> {

    override suspend fun emit(value: ChatEvent) {
        collector.emit(value.message)
    }
}
