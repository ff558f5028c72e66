package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.TrademarkViewModel

class TrademarkViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> TrademarkViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): TrademarkViewModel {
                // Builds a new TrademarkViewModel on every call, passing the value scope.get returns
                // for Application::class.
                return TrademarkViewModel(scope.get(Application::class))
            }
        }
    }
}
