package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.squareup.moshi.Moshi
import com.welsalia.common.net.AhzyBackend
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit for the maker's backend, at the address the framework's backend client uses (a setting,
 * this machine unless set).
 */
open class MainRetrofitClient {

    val baseUrl: String = AhzyBackend.baseUrl

    fun genRetrofitClient(baseUrl: String = this.baseUrl): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(KoinJavaComponent.get(Moshi::class.java)))
        .build()
}
