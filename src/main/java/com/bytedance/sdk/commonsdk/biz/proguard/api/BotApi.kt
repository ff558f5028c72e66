/*
 * Fetches a bot's profile and streams a chat with it from one backend whose address is read once,
 * at construction. The profile call goes through Retrofit with the given Moshi, while the chat
 * request body is serialized with a fresh Jackson ObjectMapper and sent over server-sent events on
 * the same OkHttp client. Each chat event becomes a ChatEvent in a callback flow, which then
 * passes through ChatEventFilterCollector and ChatEventMapCollector in that order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.api

import com.coze.openapi.client.chat.model.ChatEvent
import com.coze.openapi.client.connversations.message.model.Message
import com.fasterxml.jackson.databind.ObjectMapper
import com.squareup.moshi.Moshi
import com.welsalia.aiapi.ChatEventFilterCollector
import com.welsalia.aiapi.ChatEventMapCollector
import com.welsalia.aiapi.data.bean.AiBaseBean
import com.welsalia.aiapi.data.bean.BotInfo
import com.welsalia.aiapi.data.bean.StreamChat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.io.IOException

/**
 * The bot service: a bot's profile, and a chat with it whose answer comes as a stream of chat
 * events. Its address is the setting "qycc.bot.url", this machine unless set.
 */
class BotApi(moshi: Moshi) {

    /**
     * Retrofit rejects a base URL that does not end in '/', and "bot/chat" is appended straight
     * onto it, so any value set here must end with a slash.
     */
    private val baseUrl: String = System.getProperty("qycc.bot.url", "http://127.0.0.1:8081/")

    /**
     * One client serves both Retrofit and the event source, so they share its connection pool and
     * timeouts.
     */
    private val client = OkHttpClient()

    private val service = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(Service::class.java)

    interface Service {
        @POST("bot/info")
        suspend fun getBotInfo(@Body req: BotInfo.Req): AiBaseBean<BotInfo.Resp>
    }

    suspend fun getBotInfo(req: BotInfo.Req): AiBaseBean<BotInfo.Resp> = service.getBotInfo(req)

    /**
     * Posts [req] to the chat stream and passes on the message of each completed answer.
     */
    fun streamChat(req: StreamChat.Req): Flow<Message?> {
        // The flow is cold: each collection opens its own HTTP request.
        val events = callbackFlow {
            val request = Request.Builder()
                .url(baseUrl + "bot/chat")
                .post(ObjectMapper().writeValueAsString(req).toRequestBody("application/json".toMediaType()))
                .build()
            // Creating the event source starts the request at once.
            val source = EventSources.createFactory(client).newEventSource(request, object : EventSourceListener() {
                override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                    // A null event type is passed as an empty string. The first event that fails
                    // to parse ends the flow with that exception. trySendBlocking holds up the
                    // OkHttp reader thread while the channel is full.
                    runCatching { ChatEvent.parseEvent(mapOf("event" to type.orEmpty(), "data" to data), id) }
                        .onSuccess { trySendBlocking(it) }
                        .onFailure { close(it) }
                }

                override fun onClosed(eventSource: EventSource) {
                    close()
                }

                override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                    // A failure without a throwable, such as an error status, becomes an
                    // IOException naming the status code, or "null" if there was no response.
                    close(t ?: IOException("chat stream failed: HTTP ${response?.code}"))
                }
            })
            // Cancelling the collector or closing the channel cancels the HTTP stream.
            awaitClose { source.cancel() }
        }
        val answers = flow { events.collect(ChatEventFilterCollector(this)) }
        return flow { answers.collect(ChatEventMapCollector(this)) }
    }
}
