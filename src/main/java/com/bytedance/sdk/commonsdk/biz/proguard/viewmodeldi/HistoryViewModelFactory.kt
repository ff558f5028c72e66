package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.Scope
import com.pellalor.qycc.viewmodel.HistoryViewModel

/**
 * Builds a new HistoryViewModel from the scope's Application. The parameter holder is not read.
 */
object HistoryViewModelFactory : (Scope, ParametersHolder) -> HistoryViewModel {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): HistoryViewModel {
        val application = scope.get<Application>(null, Application::class, null)
        return HistoryViewModel(application)
    }
}
