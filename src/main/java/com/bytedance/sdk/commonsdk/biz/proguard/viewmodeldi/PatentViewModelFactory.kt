package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.PatentViewModel

class PatentViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> PatentViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): PatentViewModel {
                // Builds a new PatentViewModel on every call, passing the value scope.get returns
                // for Application::class.
                return PatentViewModel(scope.get(Application::class))
            }
        }
    }
}
