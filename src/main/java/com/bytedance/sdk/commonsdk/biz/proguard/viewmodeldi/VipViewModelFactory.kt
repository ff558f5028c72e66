package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.VipViewModel

class VipViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> VipViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): VipViewModel {
                // Builds a new VipViewModel on every call, with the value scope.c returns for
                // Application::class.
                return VipViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
