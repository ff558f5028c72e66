/*
 * Builds TestService from a Retrofit client created by TestRetrofitClient, ignoring definition
 * parameters; as a Kind.Single definition, its result is reused by Koin.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.network.TestRetrofitClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.bytedance.sdk.commonsdk.biz.proguard.service.TestService

internal object TestServiceProvider : (Scope, DefinitionParameters) -> TestService {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): TestService {
        // The client passes its own baseUrl back into genRetrofitClient.
        val netManager = TestRetrofitClient().let {
            it.genRetrofitClient(it.baseUrl)
        }

        return netManager.create(TestService::class.java)
    }
}
