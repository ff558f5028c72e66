package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.QueryViewModel

class QueryViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> QueryViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): QueryViewModel {
                // Builds a new QueryViewModel on every call, passing the value scope.c returns for
                // Application::class.
                return QueryViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
