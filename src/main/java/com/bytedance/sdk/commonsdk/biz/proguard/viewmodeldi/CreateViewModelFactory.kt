package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.CreateViewModel

class CreateViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> CreateViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): CreateViewModel {
                // Builds a new CreateViewModel on every call, passing the value scope.c returns
                // for Application::class.
                return CreateViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
