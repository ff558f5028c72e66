/*
 * This is the fragment version: it forwards the qualifier, owner, class and parameters untouched
 * to getViewModel on the Koin instance reached from the fragment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.koin.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import com.bytedance.sdk.commonsdk.biz.proguard.pj.getViewModel
import kotlin.reflect.KClass

fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> DefinitionParameters)?
): T {
    // Neither lambda is invoked here, and the callee decides when owner and parameters run.
    return getKoin().getViewModel(
        qualifier,
        owner,
        clazz,
        parameters
    )
}
