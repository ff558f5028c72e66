package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.MineViewModel

class MineViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> MineViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): MineViewModel {
                // Builds a new MineViewModel on every call, with the value scope.get returns for
                // Application::class.
                return MineViewModel(scope.get(Application::class))
            }
        }
    }
}
