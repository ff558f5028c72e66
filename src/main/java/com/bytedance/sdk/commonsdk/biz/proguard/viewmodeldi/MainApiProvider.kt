/*
 * Builds the MainApi implementation from a Retrofit client made by MainRetrofitClient and ignores
 * definition parameters; as a Kind.Single definition, its result is reused by Koin.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.network.MainRetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.pellalor.qycc.net.MainApi

internal object MainApiProvider : (Scope, DefinitionParameters) -> MainApi {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): MainApi =
        MainRetrofitClient().genRetrofitClient().create(MainApi::class.java)
}
