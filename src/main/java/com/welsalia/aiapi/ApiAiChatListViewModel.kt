package com.welsalia.aiapi

import android.app.Application
import com.welsalia.ai.AiChatListViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.lk.KoinServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatMessageDao

abstract class ApiAiChatListViewModel(app: Application) : AiChatListViewModel(app) {

    val chatMessageDaoLazy = KoinServiceLocator.injectLazy(ChatMessageDao::class.java)
    /**
     * Calling value here resolves chatMessageDaoLazy while the view model is being constructed,
     * not on first use.
     */
    val chatListFlow = chatMessageDaoLazy.value.observeLatestMessages()
}
