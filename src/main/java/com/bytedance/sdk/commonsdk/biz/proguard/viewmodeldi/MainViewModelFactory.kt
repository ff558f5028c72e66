package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.MainViewModel

class MainViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> MainViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): MainViewModel {
                // Builds a new MainViewModel on every call, with the value scope.c returns for
                // Application::class.
                return MainViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
