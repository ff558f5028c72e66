package com.welsalia.common.net

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.module.mine.httplog.HttpLog
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The client of the maker's backend. Its address is a setting: the system property
 * "ahzy.backend.url", else this machine; tests set [baseUrl] to their server.
 */
object AhzyBackend {

    @Volatile
    var baseUrl: String = System.getProperty("ahzy.backend.url") ?: "http://127.0.0.1:8180/"

    private var client: Pair<String, AhzyApi>? = null

    val api: AhzyApi
        @Synchronized get() {
            val url = baseUrl
            client?.takeIf { it.first == url }?.let { return it.second }
            val api = Retrofit.Builder()
                .baseUrl(url)
                .client(OkHttpClient.Builder().addInterceptor(HttpLog).build())
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
                .build()
                .create(AhzyApi::class.java)
            client = url to api
            return api
        }

    /** The Authorization header of the signed-in user's requests. */
    fun bearer(accessToken: String?): String = "Bearer ${accessToken.orEmpty()}"
}
