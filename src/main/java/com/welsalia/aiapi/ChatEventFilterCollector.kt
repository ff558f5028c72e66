/*
 * Passes on to the wrapped collector only completed-message events that carry a non-null message
 * of answer type.
 */
package com.welsalia.aiapi

import com.coze.openapi.client.chat.model.ChatEvent
import com.coze.openapi.client.chat.model.ChatEventType
import com.coze.openapi.client.connversations.message.model.MessageType
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ChatEvent] 筛选收集器
 * */
class ChatEventFilterCollector(private val collector: FlowCollector<ChatEvent>) :
    FlowCollector<ChatEvent> {

    override suspend fun emit(value: ChatEvent) {
        val message = value.message
        // All other events, including those with a null message, are dropped without being
        // forwarded.
        if (value.event == ChatEventType.CONVERSATION_MESSAGE_COMPLETED) {//事件完毕且是答案
            if (message != null && message.type == MessageType.ANSWER) {
                collector.emit(value)
            }
        }
    }
}
