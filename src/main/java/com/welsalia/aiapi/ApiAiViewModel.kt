/*
 * Turns each bot id from messageFlow into a bot info response and exposes that flow as
 * botInfoFlow, which the base class uses to build bgHistory. A response is read first from a JSON
 * copy in CacheStore and fetched from botApi only on a miss. The class also holds the status and
 * draft text, and sendMessage launches SendMessageLambda in the view model's scope.
 */
package com.welsalia.aiapi

import android.animation.ValueAnimator
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.ai.AiViewModel
import com.welsalia.aiapi.data.bean.BotInfo
import com.bytedance.sdk.commonsdk.biz.proguard.api.BotApi
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.util.CacheStore
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatMessageDao
import com.bytedance.sdk.commonsdk.biz.proguard.text.StringFormatter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.java.KoinJavaComponent

abstract class ApiAiViewModel(app: Application) : AiViewModel(app) {
    abstract fun messageFlow(): Flow<String>

    val statusText = MutableLiveData<String>("正在生成中...")

    val botApi = KoinJavaComponent.get(BotApi::class.java)
    val chatMessageDaoLazy = KoinServiceLocator.injectLazy(ChatMessageDao::class.java)

    var loadingAnimator = ValueAnimator.ofInt(0, 5)

    //角色简介
    val botInfo = lazy {
        // Lazy, so the mapped flow is built once, on the first botInfoFlow call; each bot id the
        // flow emits yields one response.
        messageFlow().map { botId ->
            val moshi = KoinJavaComponent.get(Moshi::class.java)
            // Ids share one key prefix, so each bot id gets its own cache entry.
            val cacheKey = StringFormatter.format("botinfo-", botId)
            val cache = CacheStore.read(getApplication(), cacheKey)
            // The Elvis branch runs when nothing is cached and also when fromJson returns null, so
            // an unreadable cached entry leads to a fresh request.
            cache?.let {
                moshi.adapter(BotInfo.Resp::class.java).fromJson(it)
            } ?: BotInfo.Req(botId).run {
                // apply returns the fetched data itself after writing its JSON under the same key,
                // so a later emission of that id skips the request.
                botApi.getBotInfo(this).data.apply {
                    val json = moshi.adapter(BotInfo.Resp::class.java).toJson(this)
                    CacheStore.putString(getApplication(), cacheKey, json)
                }
            }
        }
    }

    override fun botInfoFlow(): Flow<BotInfo.Resp> {
        // Always returns the same flow instance, because botInfo is lazy.
        return botInfo.value
    }

    val draftText = MutableLiveData<String>("")

    /**
     * Sends [msg] to the bot and types its answer into [draftText].
     */
    open fun sendMessage(msg: String) = launch { SendMessageLambda(this@ApiAiViewModel, msg)() }
}
