package com.welsalia.aiapi

import com.bytedance.sdk.commonsdk.biz.proguard.chat2.ChatEvent
import com.bytedance.sdk.commonsdk.biz.proguard.message.MessageOrigin
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ChatEvent] 之 [MessageOrigin] 映射收集器
 * */
private class ChatEventMapCollector(private val collector: FlowCollector<MessageOrigin?>) :
    FlowCollector<ChatEvent> {

    /**
     * Forwards each event's message, including null, so downstream collectors must accept null.
     */
    override suspend fun emit(value: ChatEvent) {
        collector.emit(value.message)
    }
}
