package com.welsalia.aiapi.data.bean

import com.coze.openapi.client.connversations.message.model.Message

/**
 * Request shape for one streamed chat turn with a bot.
 */
class StreamChat {
    data class Req(
        val bot_id: String,
        val additional_messages: List<Message>,
        val stream: Boolean = true,
    ) {
        companion object {
            /**
             * The earlier messages followed by the user's new one, which is therefore last.
             */
            fun newMessage(botId: String, msg: String, history: List<Message?>): Req =
                Req(botId, history.filterNotNull() + Message.buildUserQuestionText(msg))
        }
    }
}
