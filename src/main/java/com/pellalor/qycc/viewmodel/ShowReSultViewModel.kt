/*
 * Resolves a bot id from the query type and serves it as the message flow of the AI chat base
 * class, while a looping loading animation starts at construction. queryTypeData passes through
 * BotIdFinder to a Botid, then through BotIdExtractor to its botId string, and asFlow turns that
 * into the Flow that messageFlow returns. initArguments sets the bean and the query type, and
 * until it runs the default of 1 applies. When a sent message's job finishes without failure, the
 * draft text is stored on the bean and inserted through BeanDao.
 */
package com.pellalor.qycc.viewmodel

import android.animation.ValueAnimator
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.welsalia.aiapi.ApiAiViewModel
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.bean.Botid
import kotlinx.coroutines.flow.Flow

class ShowReSultViewModel(app: Application) : ApiAiViewModel(app) {
    val app: Application = app
    var bean: AiIBean? = null

    val queryTypeData = MutableLiveData(1)
    /**
     * Setting queryTypeData to 1 emits the botId of the Botid whose id is 1.
     */
    val botIdFlow = queryTypeData.map(BotIdFinder()).map(BotIdExtractor()).asFlow()

    init {
        loadingAnimator.setDuration(1000L)
        // The animation repeats without end until cancelled.
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE)
        loadingAnimator.addUpdateListener(com.bytedance.sdk.commonsdk.biz.proguard.o1.WaitingTextUpdater(this))
        loadingAnimator.start()
    }

    private class BotIdFinder() : (Int?) -> Botid {
        override fun invoke(queryType: Int?): Botid {
            // 找不到匹配项时抛出 NoSuchElementException
            return Botid.listOfBots.find { it.id == queryType } ?: Botid.listOfBots.first { it.id == queryType }
        }
    }

    /**
     * 从 Botid 中取出 botId
     */
    private class BotIdExtractor: (Botid) -> String {
        override fun invoke(botid: Botid): String {
            return botid.botId
        }
    }


    override fun initArguments(bundle: Bundle?) {
        bean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle?.getParcelable<AiIBean>("Bean") else bundle?.getParcelable<AiIBean>("Bean")
        // The bundle must not be null, or the !! throws; a bundle lacking the key yields 1.
        queryTypeData.value = bundle?.getInt("queryType", 1)!!
    }

    override fun messageFlow(): Flow<String> = botIdFlow

    /**
     * Once the answer is typed, it is kept as the bean's last generated text.
     */
    override fun sendMessage(msg: String) = super.sendMessage(msg).apply {
        // A cancelled job completes with a CancellationException, so cancelled answers are not
        // stored.
        invokeOnCompletion { failure ->
            val answered = bean
            if (failure == null && answered != null) {
                answered.mCreateText = draftText.value
                BeanDao<AiIBean, Int>().insert(answered)
            }
        }
    }
}
