package com.bytedance.sdk.commonsdk.biz.proguard.u1

import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import com.coze.openapi.client.connversations.message.model.Message
import com.coze.openapi.client.connversations.message.model.MessageRole
import java.util.UUID

object MessageEntityConverter {
    /**
     * The message as a table row; a message not yet stored by the bot API gets its own id and the
     * current time.
     */
    @JvmStatic
    fun toEntity(message: Message): MessageEntity = MessageEntity(
        message.id ?: UUID.randomUUID().toString(),
        message.content,
        if (message.role == MessageRole.USER) 0 else 1,
        message.createdAt ?: (System.currentTimeMillis() / 1000),
        message.conversationId,
        message.botId,
        message
    )
}
