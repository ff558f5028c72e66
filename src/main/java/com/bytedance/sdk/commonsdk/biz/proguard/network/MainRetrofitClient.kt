package com.bytedance.sdk.commonsdk.biz.proguard.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit for the maker's backend. Its address is the setting "qycc.backend.url", this machine
 * unless set.
 */
open class MainRetrofitClient {

    val baseUrl: String = System.getProperty("qycc.backend.url", "http://127.0.0.1:8080/")

    fun genRetrofitClient(baseUrl: String = this.baseUrl): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(KoinJavaComponent.get(Moshi::class.java)))
        .build()
}
