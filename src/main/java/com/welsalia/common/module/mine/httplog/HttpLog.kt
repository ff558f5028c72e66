/*
 * Records one line per request as an OkHttp interceptor and keeps the newest MAX of them. add and
 * entries share one lock, so readers get a copy.
 */
package com.welsalia.common.module.mine.httplog

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps the last [MAX] requests to the backend, one line each, for the HTTP log page.
 */
object HttpLog : Interceptor {

    private const val MAX = 200

    /**
     * The oldest lines are first and the newest are last.
     */
    private val lines = ArrayDeque<String>()

    val entries: List<String> @Synchronized get() = lines.toList()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val line = "${request.method} ${request.url}"
        // A failed request is logged with the exception's name and then rethrown, so the caller
        // still sees the error.
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            add("$line -> ${e.javaClass.simpleName}: ${e.message}")
            throw e
        }
        add("$line -> ${response.code} (${System.currentTimeMillis() - start} ms)")
        return response
    }

    @Synchronized
    private fun add(line: String) {
        // At 200 lines the oldest is dropped first, so the size never goes past MAX.
        if (lines.size == MAX) lines.removeFirst()
        lines.addLast(line)
    }
}
