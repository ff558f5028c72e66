/*
 * Koin definition that builds a ShowReSultViewModel from the Application found in the given scope
 * and ignores the passed parameters; resolving it fails if no Application is registered.
 */
package com.pellalor.qycc.di

import android.app.Application
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.pellalor.qycc.viewmodel.ShowReSultViewModel

class ShowResultViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val application = scope.get(Application::class)
        return ShowReSultViewModel(application)
    }
}
