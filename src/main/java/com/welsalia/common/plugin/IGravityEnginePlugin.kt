package com.welsalia.common.plugin

import com.anythink.core.api.ATAdInfo
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The ad-attribution plugin: the app registers one as [instance] and it receives every ad event
 * and every ad seen.
 */
interface IGravityEnginePlugin {

    enum class AdEvent {
        Load, Show, Click, PlayStart, PlayEnd
    }

    fun onAdEvent(adType: TopOnGlobalCallBack.AdType, event: AdEvent)

    /**
     * An ad of [adType] was seen, with what TopOn tells of it.
     */
    suspend fun onAdImpression(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo)

    companion object {
        @JvmStatic
        var instance: IGravityEnginePlugin? = null
    }
}
