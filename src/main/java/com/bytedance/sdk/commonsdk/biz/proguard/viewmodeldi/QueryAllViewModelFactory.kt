package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.QueryAllViewModel

class QueryAllViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> QueryAllViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): QueryAllViewModel {
                // Builds a new QueryAllViewModel on every call, passing the value scope.c returns
                // for Application::class.
                return QueryAllViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
