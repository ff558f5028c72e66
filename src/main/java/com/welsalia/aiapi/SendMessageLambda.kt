/*
 * Sends one user message: builds a request from the first bot id the flow emits plus recent
 * history, saves the new message to the DAO and history list, then streams the reply through
 * TypingCollector.
 */
package com.welsalia.aiapi

import com.welsalia.aiapi.data.bean.StreamChat
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** 发送消息逻辑 */
class SendMessageLambda(private val viewModel: ApiAiViewModel, private val msg: String) {
    suspend operator fun invoke() {
        // History is read before the new entry is added, so at most ten earlier messages are sent.
        val currentHistory = viewModel.historyList.takeLast(10).map { it.origin }
        val botId = viewModel.messageFlow().first()
        val req = StreamChat.Req.newMessage(botId, msg, currentHistory)

        val entity = com.bytedance.sdk.commonsdk.biz.proguard.u1.MessageEntityConverter.toEntity(req.additional_messages.last())
        viewModel.chatMessageDaoLazy.value.insert(entity)
        viewModel.historyList.add(entity)

        val flow = viewModel.botApi.streamChat(req)
        flow.filter { it != null }
            .map { it!! }
            .collect(TypingCollector(viewModel))
    }
}
