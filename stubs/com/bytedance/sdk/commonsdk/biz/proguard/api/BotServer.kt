// Stand-in for the bot chat service BotApi calls, which can't be had here: a small HTTP server on loopback that answers a bot's profile and streams, as chat events, a reply built from the messages it was sent.
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.coze.openapi.client.chat.model.ChatEventType
import com.coze.openapi.client.connversations.message.model.Message
import com.coze.openapi.client.connversations.message.model.MessageContentType
import com.coze.openapi.client.connversations.message.model.MessageRole
import com.coze.openapi.client.connversations.message.model.MessageType
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BotServer(port: Int = 0) : AutoCloseable {

    private val json = ObjectMapper()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Each bot's conversation, opened by its first chat. */
    private val conversations = ConcurrentHashMap<String, String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val request = json.readValue(exchange.requestBody, Map::class.java)
        val botId = request["bot_id"] as String
        // This stub builds the profile from the bot id alone, with the id as name and fixed text
        // templates, where a real bot service returns the bot's configured values.
        when (exchange.requestURI.path) {
            "/bot/info" -> info(exchange, json.writeValueAsBytes(mapOf(
                "ret" to 0, "msg" to "", "request_id" to UUID.randomUUID().toString(),
                "data" to mapOf(
                    "bot_id" to botId, "name" to botId, "description" to "$botId 的助手", "icon_url" to "",
                    "onboarding_info" to mapOf("prologue" to "你好，我是$botId", "suggested_questions" to emptyList<String>()),
                    "prompt_info" to mapOf("prompt" to "# 角色\n$botId 的助手\n")
                )
            )))
            "/bot/chat" -> chat(exchange, botId, request["additional_messages"] as List<*>)
            else -> exchange.sendResponseHeaders(404, -1)
        }
    }

    /** Streams the reply to the last message in pieces, then the whole answer, then the end. */
    private fun chat(exchange: HttpExchange, botId: String, messages: List<*>) {
        // Unlike a real bot, this stub answers with a fixed template: for two messages ending in
        // "hello" it reports 2 messages and 5 characters, streamed below in 8-character pieces.
        val question = (messages.last() as Map<*, *>)["content"].toString()
        val reply = "关于「$question」：收到${messages.size}条消息，最后一条${question.length}字。"
        val conversationId = conversations.getOrPut(botId) { UUID.randomUUID().toString() }
        val chatId = UUID.randomUUID().toString()
        val messageId = UUID.randomUUID().toString()
        fun answer(content: String) = json.writeValueAsString(Message.builder()
            .id(messageId).chatId(chatId).conversationId(conversationId).botId(botId)
            .role(MessageRole.ASSISTANT).type(MessageType.ANSWER).contentType(MessageContentType.TEXT)
            .content(content).createdAt(System.currentTimeMillis() / 1000).build())
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.bufferedWriter().use { out ->
            fun event(type: ChatEventType, data: String) {
                out.write("event: ${type.value}\ndata: $data\n\n")
                out.flush()
            }
            reply.chunked(8).forEach { event(ChatEventType.CONVERSATION_MESSAGE_DELTA, answer(it)) }
            event(ChatEventType.CONVERSATION_MESSAGE_COMPLETED, answer(reply))
            event(ChatEventType.DONE, "\"[DONE]\"")
        }
    }

    private fun info(exchange: HttpExchange, bytes: ByteArray) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
