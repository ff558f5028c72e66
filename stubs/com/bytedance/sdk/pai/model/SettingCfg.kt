// Stand-in for the ByteDance PAI SDK remote settings: features and retry sections.
package com.bytedance.sdk.pai.model

class SettingCfg {
    var featuresCfg: FeaturesCfg? = null
    var retryCfg: RetryCfg? = null
}

class FeaturesCfg {
    var didDegrade: Int = 0
    var wsIntervalTime: Int = 60
}

class RetryCfg(
    val urlRetryConfigMap: Map<String, RetryDefaultCfg> = emptyMap(),
    val retryCodeList: List<String> = emptyList(),
    val retrySubRetList: List<String> = emptyList(),
    val retryEventCodeList: List<String> = emptyList(),
    val retryIntervalConfig: Map<String, Long> = emptyMap()
)

class RetryDefaultCfg(val defaultRetryCount: Int, val defaultTimeout: Long)
