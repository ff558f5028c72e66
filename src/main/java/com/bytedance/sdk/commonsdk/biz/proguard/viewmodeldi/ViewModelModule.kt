/*
 * Builds one Koin Module whose definitions all come from ViewModelModuleBody.body.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

public object ViewModelModule {

    public val module: org.koin.core.module.Module = org.koin.dsl.module(
        moduleDeclaration = ViewModelModuleBody.body
    )
}
