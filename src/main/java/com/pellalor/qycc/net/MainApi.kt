package com.pellalor.qycc.net

import com.bytedance.sdk.commonsdk.biz.proguard.h2.c
import com.bytedance.sdk.commonsdk.biz.proguard.sk.a
import com.bytedance.sdk.commonsdk.biz.proguard.sk.f
import com.bytedance.sdk.commonsdk.biz.proguard.sk.j
import com.bytedance.sdk.commonsdk.biz.proguard.sk.k
import com.bytedance.sdk.commonsdk.biz.proguard.sk.o
import com.bytedance.sdk.commonsdk.biz.proguard.sk.w
import com.pellalor.qycc.data.bean.ApiBody
import com.pellalor.qycc.data.bean.CountData
import com.pellalor.qycc.data.bean.headerMap
import okhttp3.ResponseBody

/**
 * headerMap() is evaluated afresh on each createAiText call; passing headers replaces that map
 * entirely.
 */
interface MainApi {

    /**
     * Both count endpoints take no arguments and may yield null.
     */
    @f("/ai/app/chat_gpt/count")
    suspend fun getCount(): CountData?

    @f("/ai/app/chat_gpt/free-count")
    suspend fun getFreeCount(): CountData?

    @c
    @o("/ai/app/chat_gpt/sse/not")
    @k("HTTP_LOG_LEVEL: NONE", "NEED-LOGIN: true")
    @w
    suspend fun createAiText(@a aiBean: ApiBody, @j headers: Map<String, String> = headerMap()): ResponseBody?

}
