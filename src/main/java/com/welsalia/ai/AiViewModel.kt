package com.welsalia.ai

import android.app.Application
import androidx.databinding.ObservableArrayList
import com.welsalia.aiapi.data.bean.BotInfo
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.entity.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class AiViewModel(app: Application) : BaseViewModel(app) {
    val historyList = ObservableArrayList<MessageEntity>()

    abstract fun botInfoFlow(): Flow<BotInfo.Resp>//角色背景

    /**
     * 角色简介
     */
    val bgHistory = lazy {
        // Built once on first access; the prompt keeps the line after its role heading, then gets
        // the background-story label prepended.
        botInfoFlow().map { resp ->
            val prompt = resp.prompt_info.prompt.substringAfter("# 角色\n").substringBefore("\n")
            "背景故事：\n$prompt"
        }
    }
}
