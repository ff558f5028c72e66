/*
 * Supplies a Koin definition function that ignores its scope and parameters and returns a new
 * DependencyOne each call; the Single kind it is registered with keeps only the first.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.t1.DependencyOne

class FirstSingleFactory {
    companion object {
        val instance = object : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> DependencyOne {
            override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): DependencyOne {
                return DependencyOne()
            }
        }
    }
}
