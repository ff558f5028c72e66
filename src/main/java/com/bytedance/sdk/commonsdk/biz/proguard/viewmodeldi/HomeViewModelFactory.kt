package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.HomeViewModel

class HomeViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> HomeViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): HomeViewModel {
                // Builds a new HomeViewModel on every call, with the value scope.get returns for
                // Application::class.
                return HomeViewModel(scope.get(Application::class))
            }
        }
    }
}
