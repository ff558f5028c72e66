/*
 * Adds a Koin extension that resolves a ViewModel from a qualifier, owner, class and optional
 * parameters by calling the library's getViewModel with null as its second argument.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pj

import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

fun <T : ViewModel> Koin.getViewModel(qualifier: Qualifier?, owner: () -> ViewModelOwner, clazz: KClass<T>, parameters: (() -> DefinitionParameters)?): T =
    getViewModel(qualifier, null, owner, clazz, parameters)
