package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.ToolViewModel

class ToolViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ToolViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ToolViewModel {
                // Builds a new ToolViewModel on every call, with the value scope.get returns for
                // Application::class.
                return ToolViewModel(scope.get(Application::class))
            }
        }
    }
}
