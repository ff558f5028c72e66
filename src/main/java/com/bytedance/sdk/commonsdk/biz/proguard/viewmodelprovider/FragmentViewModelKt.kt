package com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.qualifier.Qualifier
import com.bytedance.sdk.commonsdk.biz.proguard.koin.getKoin
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelowner.StoreOwner
import com.bytedance.sdk.commonsdk.biz.proguard.pj.ViewModelKt2
import kotlin.reflect.KClass

/**
 * Resolves the view model through the Koin container. Parameters may be null when none are passed.
 */
fun <T : ViewModel> Fragment.getViewModel(
    qualifier: Qualifier?,
    owner: () -> StoreOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    return ViewModelKt2.getViewModel(
        getKoin(),
        qualifier,
        owner,
        clazz,
        parameters
    )
}
