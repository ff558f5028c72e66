package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.o1.DependencyTwo

class SecondSingleFactory {
    companion object {
        val instance = object : (com.bytedance.sdk.commonsdk.biz.proguard.hk.c, com.bytedance.sdk.commonsdk.biz.proguard.ek.a) -> DependencyTwo {
            override fun invoke(scope: com.bytedance.sdk.commonsdk.biz.proguard.hk.c, parameters: com.bytedance.sdk.commonsdk.biz.proguard.ek.a): DependencyTwo {
                // DependencyTwo takes no arguments. ViewModelModuleBody registers this factory as
                // Kind.Single, so one instance is shared.
                return DependencyTwo()
            }
        }
    }
}
