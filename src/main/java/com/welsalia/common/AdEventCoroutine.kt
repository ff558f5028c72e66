package com.welsalia.common

import com.anythink.core.api.ATAdInfo
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.CoroutineScope

/**
 * Reports an ad seen to the ad-attribution plugin, off the caller's thread.
 */
class AdEventCoroutine(
    private val adInfo: ATAdInfo,
    private val adType: TopOnGlobalCallBack.AdType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        IGravityEnginePlugin.instance?.onAdImpression(adType, adInfo)
    }
}
