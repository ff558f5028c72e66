package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.network.TestRetrofitClient
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.Scope
import com.bytedance.sdk.commonsdk.biz.proguard.service.TestService

internal object TestServiceProvider : (Scope, ParametersHolder) -> TestService {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): TestService {
        // The client's own baseUrl is passed back in, so the service targets the URL that client
        // defines.
        val netManager = TestRetrofitClient().let {
            it.genRetrofitClient(it.baseUrl)
        }

        // Retrofit generates the implementation from the annotated TestService interface.
        return netManager.create(TestService::class.java)
    }
}
