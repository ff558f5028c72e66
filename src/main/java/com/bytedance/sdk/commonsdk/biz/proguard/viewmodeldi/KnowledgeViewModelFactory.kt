package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.KnowledgeViewModel

class KnowledgeViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> KnowledgeViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): KnowledgeViewModel {
                // Builds a new KnowledgeViewModel on every call, passing the value scope.c returns
                // for Application::class.
                return KnowledgeViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
