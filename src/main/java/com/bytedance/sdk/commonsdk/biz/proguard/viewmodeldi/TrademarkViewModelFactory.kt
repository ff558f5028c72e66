package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.TrademarkViewModel

class TrademarkViewModelFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> TrademarkViewModel {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): TrademarkViewModel {
                // Builds a new TrademarkViewModel on every call, passing the value scope.c returns
                // for Application::class.
                return TrademarkViewModel(scope.c(null, Application::class, null))
            }
        }
    }
}
