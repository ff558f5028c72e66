package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.VipViewModel

class VipViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> VipViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): VipViewModel {
                // Builds a new VipViewModel on every call, with the value scope.get returns for
                // Application::class.
                return VipViewModel(scope.get(Application::class))
            }
        }
    }
}
