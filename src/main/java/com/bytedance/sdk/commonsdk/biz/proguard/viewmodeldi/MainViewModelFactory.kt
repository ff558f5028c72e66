package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.MainViewModel

class MainViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> MainViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): MainViewModel {
                // Builds a new MainViewModel on every call, with the value scope.get returns for
                // Application::class.
                return MainViewModel(scope.get(Application::class))
            }
        }
    }
}
