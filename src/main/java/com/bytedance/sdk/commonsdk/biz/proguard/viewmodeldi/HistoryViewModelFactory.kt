/*
 * Koin definition function that builds a new HistoryViewModel from the scope's Application and
 * ignores definition parameters; ViewModelModuleDefinition registers it as a factory.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.pellalor.qycc.viewmodel.HistoryViewModel

object HistoryViewModelFactory : (Scope, DefinitionParameters) -> HistoryViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): HistoryViewModel {
        val application = scope.get(Application::class)
        return HistoryViewModel(application)
    }
}
