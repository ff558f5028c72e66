package com.bytedance.sdk.commonsdk.biz.proguard.viewmodeldi

import com.bytedance.sdk.commonsdk.biz.proguard.network.MainRetrofitClient
import com.bytedance.sdk.commonsdk.biz.proguard.parameter.ParametersHolder
import com.bytedance.sdk.commonsdk.biz.proguard.scope.Scope
import com.pellalor.qycc.net.MainApi

/**
 * Builds a new Retrofit client on every call. Registration as Kind.Single means Koin runs it once.
 */
internal object MainApiProvider : (Scope, ParametersHolder) -> MainApi {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MainApi =
        MainRetrofitClient().genRetrofitClient().create(MainApi::class.java)
}
