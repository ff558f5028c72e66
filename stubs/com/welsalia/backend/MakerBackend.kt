// Stand-in for the maker's backend, which can't be had here: a small HTTP server on loopback that answers the app's config, goods, version, contact, feedback, sign-in, user, order and AI-count requests from its own state.
package com.welsalia.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.User
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class MakerBackend(port: Int = 0) : AutoCloseable {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** What the app's config request gets: the app's state and the ad keys switched on. */
    @Volatile var appState = "AUDITING"
    @Volatile var adKeys: Set<String> = emptySet()
    @Volatile var syncEnabled = false
    val goods = CopyOnWriteArrayList(listOf(
        GoodInfo(1, "月度会员", 18.0, 30.0, memberType = "5", bottomCopy = "1.2元/天"),
        GoodInfo(2, "年度会员", 98.0, 198.0, memberType = "5", angleCopy = "推荐", bottomCopy = "0.27元/天"),
        GoodInfo(3, "永久会员", 198.0, 398.0, memberType = "5", bottomCopy = "一次购买")
    ))
    @Volatile var latestVersionCode = 1L
    @Volatile var latestVersionName = "1.0.0"
    @Volatile var contactEmail = "service@example.com"
    /** The WeChat mini program (original id and page) that settles WeChat orders. */
    @Volatile var payMiniApp = "gh_0000000000" to "pages/pay/index"
    /** AI uses made and free uses granted. */
    @Volatile var usedCount = 0
    @Volatile var freeCount = 3
    val feedbacks = CopyOnWriteArrayList<Map<*, *>>()
    val orders = CopyOnWriteArrayList<Map<*, *>>()
    private val users = mutableMapOf<String, User>()
    private val tokens = mutableMapOf<String, String>()

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().decodeToString()
        val request = if (body.startsWith("{")) moshi.adapter(Map::class.java).fromJson(body) else null
        when (path) {
            "/app/config" -> json(exchange, mapOf("appState" to appState, "adKeys" to adKeys.toList(), "syncEnabled" to syncEnabled))
            "/app/goods" -> json(exchange, goods.toList())
            "/app/version" -> json(exchange, mapOf("versionCode" to latestVersionCode, "versionName" to latestVersionName, "url" to null, "content" to null))
            "/app/contact" -> json(exchange, mapOf("email" to contactEmail))
            "/app/feedback" -> { feedbacks.add(request!!); json(exchange, null) }
            "/user/login" -> json(exchange, login(request!!["channel"] as String, request["openId"] as String? ?: request["credential"] as String))
            "/user/info" -> userOf(exchange)?.let { json(exchange, it) } ?: status(exchange, 401)
            "/pay/order" -> userOf(exchange)?.let {
                val order = mapOf("orderNo" to "order-${orders.size + 1}", "payUrl" to "${url}pay/${orders.size + 1}") +
                    if (request!!["channel"] == "WEPAY") mapOf("miniAppOriginId" to payMiniApp.first, "miniAppPath" to payMiniApp.second) else emptyMap()
                orders.add(request + order)
                json(exchange, order)
            } ?: status(exchange, 401)
            "/ai/app/chat_gpt/count" -> json(exchange, mapOf("count" to usedCount))
            "/ai/app/chat_gpt/free-count" -> json(exchange, mapOf("freeCount" to freeCount))
            "/ai/app/chat_gpt/sse/not" -> stream(exchange, request)
            else -> status(exchange, 404)
        }
    }

    @Synchronized
    private fun login(channel: String, account: String): Map<String, Any> {
        val key = "$channel:$account"
        val user = users.getOrPut(key) { User(users.size + 1L, account, "用户${users.size + 1}", null) }
        val token = UUID.randomUUID().toString()
        tokens[token] = key
        return mapOf("user" to user, "token" to AuthTokenInfo(token, 7200))
    }

    @Synchronized
    private fun userOf(exchange: HttpExchange): User? =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }?.let { users[it] }

    /** Streams back, as server-sent events, a reply built from the messages sent. */
    private fun stream(exchange: HttpExchange, request: Map<*, *>?) {
        val content = (request?.get("messages") as List<*>?).orEmpty()
            .joinToString("\n") { (it as Map<*, *>)["content"].toString() }
        usedCount++
        exchange.responseHeaders.add("Content-Type", "text/event-stream")
        exchange.sendResponseHeaders(200, 0)
        exchange.responseBody.bufferedWriter().use { out ->
            "已收到：$content".chunked(8).forEach { out.write("data: $it\n\n"); out.flush() }
            out.write("data: [DONE]\n\n")
        }
    }

    private fun json(exchange: HttpExchange, value: Any?) {
        val bytes = (if (value == null) "{}" else moshi.adapter(Any::class.java).toJson(value)).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun status(exchange: HttpExchange, code: Int) = exchange.sendResponseHeaders(code, -1)

    override fun close() = server.stop(0)
}
