package com.bytedance.sdk.commonsdk.biz.proguard.service

/**
 * The backend's test endpoints; the app calls none of them.
 */
interface TestService
