package com.bytedance.sdk.commonsdk.biz.proguard.pj

import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.ek.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.fk.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.mj.StoreOwner
import com.bytedance.sdk.commonsdk.biz.proguard.qj.ViewModelResolver
import com.bytedance.sdk.commonsdk.biz.proguard.xj.KoinApplication
import kotlin.reflect.KClass

/**
 * Resolves the view model against the root scope of this application's scope registry, so no
 * narrower scope is consulted.
 */
fun <T : ViewModel> KoinApplication.getViewModel(qualifier: Qualifier?, owner: () -> StoreOwner, clazz: KClass<T>, parameters: (() -> ParametersHolder)?): T =
    ViewModelResolver.getViewModel(scopeRegistry.rootScope, qualifier, owner, clazz, parameters)
