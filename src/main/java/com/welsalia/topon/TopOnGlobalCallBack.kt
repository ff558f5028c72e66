/*
 * Declares the listener that receives ad lifecycle events, each tagged with one of four ad kinds.
 * Rewards are the only event without a kind, and the end of a video also carries an isComplete
 * flag.
 */
package com.welsalia.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Receives the events of every ad the app shows.
 */
interface TopOnGlobalCallBack {

    enum class AdType {
        SPLASH, INTERSTITIAL, REWARD, NATIVE
    }

    fun onAdLoad(adType: AdType, adInfo: ATAdInfo?)

    fun onAdShow(adType: AdType, adInfo: ATAdInfo?)

    fun onAdClick(adType: AdType, adInfo: ATAdInfo?)

    fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?)

    fun onAdVideoEnd(adType: AdType, entity: ATAdInfo?, isComplete: Boolean)

    fun onAdReward(adInfo: ATAdInfo?)

    fun onAdError(adType: AdType, adError: AdError?)

    fun onAdClose(adType: AdType, entity: ATAdInfo?)
}
