package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

public object ViewModelModule {

    /**
     * Built from ViewModelModuleBody.body, which adds ShowReSultViewModel and the two singletons.
     */
    public val module: com.bytedance.sdk.commonsdk.biz.proguard.dk.a = com.bytedance.sdk.commonsdk.biz.proguard.bc.c.e(
        ViewModelModuleBody.body
    )
}
