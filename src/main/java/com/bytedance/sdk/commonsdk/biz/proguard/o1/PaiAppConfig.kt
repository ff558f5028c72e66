package com.bytedance.sdk.commonsdk.biz.proguard.o1

/**
 * What the PAI SDK is started with.
 */
class PaiAppConfig {
    val appId = "YOUR_PAI_APP_ID"
}
