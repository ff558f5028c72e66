package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.ToolViewModel

class ToolViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> ToolViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): ToolViewModel {
                // Builds a new ToolViewModel on every call, with the value scope.c returns for
                // Application::class.
                return ToolViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
