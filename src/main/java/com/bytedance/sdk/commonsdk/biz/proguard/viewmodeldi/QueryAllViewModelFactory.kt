package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.viewmodel.QueryAllViewModel

class QueryAllViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> QueryAllViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): QueryAllViewModel {
                // Builds a new QueryAllViewModel on every call, passing the value scope.get returns
                // for Application::class.
                return QueryAllViewModel(scope.get(Application::class))
            }
        }
    }
}
