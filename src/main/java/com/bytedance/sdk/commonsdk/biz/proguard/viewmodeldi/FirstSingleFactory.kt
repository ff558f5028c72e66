package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.t1.DependencyOne

class FirstSingleFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> DependencyOne {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): DependencyOne {
                // DependencyOne takes no arguments. ViewModelModuleBody registers this factory as
                // Kind.Single, so one instance is shared.
                return DependencyOne()
            }
        }
    }
}
