/*
 * Holds the state of a screen that shows a generated answer for the bean passed in its arguments:
 * content, result and loading text, plus streaming and generated flags. The chat config requests
 * streamed responses, and the unlock model is built once when first used. onGenerated marks the
 * answer complete and saves the text on the bean.
 */
package com.pellalor.qycc.viewmodel

import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.searchhistory.BeanDao
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.net.MainApi

class ShowViewModel(app: Application, val mainApi: MainApi) : AhzyViewModel(app) {
    val app: Application = app
    var bean: AiIBean? = null
    val content = MutableLiveData("")
    val resultText = MutableLiveData("")
    val loadingText = MutableLiveData("正在生成中...")
    val streaming = MutableLiveData(false)

    val generated = MutableLiveData(false)

    val chatConfig: PAIChatConfig by lazy { PAIChatConfig.Builder()
        .stream(true) // 流式响应
        .build() }

    private val beanDao: BeanDao<AiIBean, Int> by lazy { BeanDao() }

    val unlockModel: PAIUnlockModel by lazy {
        PAIUnlockModel.Builder("free").mediaConsumeId("").build()
    }

    /**
     * The answer is complete: copying is allowed and the text is kept as the bean's last one.
     */
    fun onGenerated(text: String) {
        generated.value = true
        // With no bean, only the flag is set and nothing is stored.
        bean?.let { it.mCreateText = text; beanDao.insert(it) }
    }

    override fun initArguments(bundle: Bundle?) {
        bean = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle?.getParcelable<AiIBean>("Bean") else bundle?.getParcelable<AiIBean>("Bean"))
    }
}
