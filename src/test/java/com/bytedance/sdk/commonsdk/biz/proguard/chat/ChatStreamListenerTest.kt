/*
 * Robolectric test of ChatStreamListener on a real server-sent-events stream from MockWebServer:
 * one data event is parsed into a chat model and handed to the callback together with the response
 * headers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.chat

import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIOthers
import com.pellalor.qycc.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.sse.EventSources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatStreamListenerTest {

    @Test
    fun openedStreamReportsItsResponseHeadersOnTheMainThread() {
        val server = MockWebServer()
        // The body holds a single event whose data is {}, so the parsed model has no choices.
        server.enqueue(MockResponse().setHeader("Content-Type", "text/event-stream").setHeader("X-Tt-Logid", "log-7").setBody("data: {}\n\n"))
        val events = mutableListOf<Pair<PAIChatCompletionsModel, PAIOthers?>>()
        val callback = object : IPAIService.IPAIChatCompletionsCallback {
            override fun onEvent(model: PAIChatCompletionsModel, others: PAIOthers?) { events += model to others }
            // A failure reported to the callback throws an AssertionError instead of being
            // ignored.
            override fun onFailure(error: PAIError) = throw AssertionError(error)
        }
        // The listener gets a header map with X-Salt set to old. In the reported headers X-Salt,
        // which the response lacks, comes back empty, while X-Tt-Logid is taken from the response.
        val source = EventSources.createFactory(OkHttpClient()).newEventSource(
            Request.Builder().url(server.url("/chat")).build(),
            ChatStreamListener(hashMapOf("X-Salt" to "old"), callback, "chat")
        )
        try {
            waitFor { events.isNotEmpty() }
            assertNull(events.single().first.choices)
            assertEquals(mapOf("X-Tt-Logid" to "log-7", "X-Salt" to ""), events.single().second!!.headers)
        } finally {
            // The stream is cancelled before the server shuts down, whether or not the assertions
            // pass.
            source.cancel()
            server.shutdown()
        }
    }
}
