package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.pellalor.qycc.net.MainApi
import com.pellalor.qycc.viewmodel.ShowViewModel

class ShowViewModelFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> ShowViewModel {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): ShowViewModel {
                // Argument order must match the ShowViewModel constructor: Application first, then
                // MainApi, each taken from scope.get by its class.
                return ShowViewModel(scope.get(Application::class),scope.get(MainApi::class))
            }
        }
    }
}
