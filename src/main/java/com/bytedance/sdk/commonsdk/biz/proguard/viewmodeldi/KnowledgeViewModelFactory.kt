package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.KnowledgeViewModel

class KnowledgeViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> KnowledgeViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): KnowledgeViewModel {
                // Builds a new KnowledgeViewModel on every call, passing the value scope.get returns
                // for Application::class.
                return KnowledgeViewModel(scope.get(Application::class))
            }
        }
    }
}
