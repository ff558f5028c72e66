package com.bytedance.sdk.commonsdk.biz.proguard.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.coze.openapi.client.connversations.message.model.Message

/**
 * One chat message as kept in the Message table; role 0 is the user, and origin is the message
 * as the bot API gave it.
 */
@Entity(tableName = "Message")
data class MessageEntity(
    @PrimaryKey val id: String,
    val content: String?,
    val role: Int,
    val createTime: Long,
    val conversationId: String?,
    val botId: String?,
    val origin: Message?
)
