package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.o1.PaiAppConfig

class PaiAppConfigFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> PaiAppConfig {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): PaiAppConfig {
                // PaiAppConfig takes no arguments. ViewModelModuleBody registers this factory as
                // Kind.Single, so one instance is shared.
                return PaiAppConfig()
            }
        }
    }
}
