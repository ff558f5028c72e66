// Stand-in for the ByteDance PAI SDK entry point: init, start and the chat service, answering in-process.
package com.bytedance.sdk.pai

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIUnlockModel

object PAISdk {

    interface StartListener {
        fun onStartComplete(success: Boolean, errorMsg: String?)
    }

    private var appId: String? = null
    private var started = false

    @JvmStatic
    fun init(context: Context, appId: String, config: PAISdkConfig) {
        this.appId = appId
        com.bytedance.sdk.pai.core.a.d = context.applicationContext
    }

    @JvmStatic
    fun start(listener: StartListener) {
        started = !appId.isNullOrBlank()
        listener.onStartComplete(started, if (started) "" else "PAISdk.init was not called")
    }

    @JvmStatic
    fun service(): IPAIService = Service

    /**
     * Answers on the main thread with a reply built from the user messages it was sent, split into
     * chunks when streaming; the last chunk carries the finish reason.
     */
    private object Service : IPAIService {
        private const val CHUNK = 8
        private const val CHUNK_DELAY_MS = 20L

        override fun chatCompletions(
            unlockModel: PAIUnlockModel,
            req: PAIChatCompletionsReq,
            callback: IPAIService.IPAIChatCompletionsCallback
        ) {
            val handler = Handler(Looper.getMainLooper())
            val asked = req.messages.filter { it.role == PAIRole.User }.joinToString("\n") { it.content.orEmpty() }
            if (!started || asked.isEmpty()) {
                handler.post { callback.onFailure(PAIError(-1, if (started) "empty request" else "PAISdk not started")) }
                return
            }
            val reply = "已收到您的${asked.length}字需求，生成如下：\n$asked"
            val chunks = if (req.config?.stream == true) reply.chunked(CHUNK) else listOf(reply)
            chunks.forEachIndexed { i, chunk ->
                val choice = PAIChatCompletionsModel.Choice(
                    PAIMessage.Builder().role(PAIRole.Assistant).content(chunk).build(),
                    if (i == chunks.lastIndex) "stop" else null
                )
                handler.postDelayed({ callback.onEvent(PAIChatCompletionsModel(listOf(choice)), null) }, CHUNK_DELAY_MS * (i + 1))
            }
        }
    }
}
