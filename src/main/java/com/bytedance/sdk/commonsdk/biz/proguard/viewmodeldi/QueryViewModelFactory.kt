package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.QueryViewModel

class QueryViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> QueryViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): QueryViewModel {
                // Builds a new QueryViewModel on every call, passing the value scope.get returns for
                // Application::class.
                return QueryViewModel(scope.get(Application::class))
            }
        }
    }
}
