/*
 * Wraps the view-model and network definition functions as two Koin modules.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import org.koin.dsl.module

object KoinModules {
    val viewModelModule = module { ViewModelModuleDefinition.invoke(this) }

    val networkModule = module { NetworkModuleDefinition.invoke(this) }
}
