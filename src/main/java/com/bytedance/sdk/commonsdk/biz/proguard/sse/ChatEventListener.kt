package com.bytedance.sdk.commonsdk.biz.proguard.sse

import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

/**
 * An event-stream listener told of the response first, then of the stream's opening.
 */
abstract class ChatEventListener : EventSourceListener() {

    open fun onResponse(eventSource: EventSource, response: Response) {
    }

    open fun onOpen(eventSource: EventSource) {
    }

    final override fun onOpen(eventSource: EventSource, response: Response) {
        onResponse(eventSource, response)
        onOpen(eventSource)
    }
}
