/*
 * Holds a nullable channel and app state, with its own toString.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads

data class TestConfig(
    val channel: String?,
    val appState: String?
) {
    override fun toString(): String = "AhzyTestConfig(channel=$channel, appState=$appState)"
}
