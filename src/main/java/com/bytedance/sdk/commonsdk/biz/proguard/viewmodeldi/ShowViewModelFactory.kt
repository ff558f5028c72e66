package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.net.MainApi
import com.pellalor.qycc.viewmodel.ShowViewModel

class ShowViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> ShowViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): ShowViewModel {
                // Argument order must match the ShowViewModel constructor: Application first, then
                // MainApi, each taken from scope.c by its class.
                return ShowViewModel(scope.c(null, Application::class, null),scope.c(null, MainApi::class, null))
            }
        }
    }
}
