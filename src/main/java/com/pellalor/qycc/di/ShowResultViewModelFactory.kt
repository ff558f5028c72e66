package com.pellalor.qycc.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.ek.a
import com.bytedance.sdk.commonsdk.biz.proguard.hk.c
import com.pellalor.qycc.viewmodel.ShowReSultViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection

/**
 * Builds the view model for a scope-based definition; the parameters argument is never read.
 */
class ShowResultViewModelFactory : Function2<c, a, ViewModel> {

    override fun invoke(scope: c, parameters: a): ViewModel {
        // The only dependency is the Application, looked up by class with no qualifier.
        val application = scope.c<Application>(null, Reflection.getOrCreateKotlinClass(Application::class.java), null)
        return ShowReSultViewModel(application)
    }
}
