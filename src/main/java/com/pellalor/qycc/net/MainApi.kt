/*
 * Retrofit endpoints for the chat count queries and a streamed text request. The count calls
 * decode their bodies into CountData, while createAiText returns the raw ResponseBody unbuffered
 * because of @Streaming, so the caller must read and close the stream.
 */
package com.pellalor.qycc.net

import com.bytedance.sdk.commonsdk.biz.proguard.h2.EventStream
import com.pellalor.qycc.data.bean.ApiBody
import com.pellalor.qycc.data.bean.CountData
import com.pellalor.qycc.data.bean.headerMap
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming

interface MainApi {

    @GET("/ai/app/chat_gpt/count")
    suspend fun getCount(): CountData?

    @GET("/ai/app/chat_gpt/free-count")
    suspend fun getFreeCount(): CountData?

    @EventStream
    @POST("/ai/app/chat_gpt/sse/not")
    @Headers("HTTP_LOG_LEVEL: NONE", "NEED-LOGIN: true")
    @Streaming
    suspend fun createAiText(@Body aiBean: ApiBody, @HeaderMap headers: Map<String, String> = headerMap()): ResponseBody?

}
