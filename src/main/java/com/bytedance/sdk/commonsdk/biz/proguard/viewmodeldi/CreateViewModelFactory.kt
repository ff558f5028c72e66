package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.CreateViewModel

class CreateViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> CreateViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CreateViewModel {
                // Builds a new CreateViewModel on every call, passing the value scope.get returns
                // for Application::class.
                return CreateViewModel(scope.get(Application::class))
            }
        }
    }
}
