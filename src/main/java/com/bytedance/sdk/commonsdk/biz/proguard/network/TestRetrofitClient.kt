package com.bytedance.sdk.commonsdk.biz.proguard.network

/**
 * Retrofit for the backend's test endpoints, at the same address.
 */
class TestRetrofitClient : MainRetrofitClient()
