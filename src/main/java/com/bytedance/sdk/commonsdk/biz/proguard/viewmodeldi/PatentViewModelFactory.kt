package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.PatentViewModel

class PatentViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> PatentViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): PatentViewModel {
                // Builds a new PatentViewModel on every call, passing the value scope.c returns
                // for Application::class.
                return PatentViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
