package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.HomeViewModel

class HomeViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> HomeViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): HomeViewModel {
                // Builds a new HomeViewModel on every call, with the value scope.c returns for
                // Application::class.
                return HomeViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
