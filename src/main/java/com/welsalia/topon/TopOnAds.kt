package com.welsalia.topon

import android.app.Activity
import com.anythink.core.api.ATAd
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Loads and shows the app's ads through TopOn, each placement serving the ad keys the app gives
 * it, and hands every event to [globalCallBack].
 */
object TopOnAds {

    var globalCallBack: TopOnGlobalCallBack? = null

    private val placements = mutableMapOf<String, Pair<String, TopOnGlobalCallBack.AdType>>()

    /**
     * Registers [placementId] for the ad [keys] and loads its ad.
     */
    fun preload(placementId: String, type: TopOnGlobalCallBack.AdType, keys: Array<String>) {
        keys.forEach { placements[it] = placementId to type }
        load(placementId, type)
    }

    fun preloadAll() {
        placements.values.toSet().forEach { (placementId, type) -> load(placementId, type) }
    }

    fun placementOf(key: String): String? = placements[key]?.first

    fun load(placementId: String, type: TopOnGlobalCallBack.AdType, onLoaded: (ATAdInfo) -> Unit = {}) {
        ATAd(placementId).load(object : ATAd.Listener {
            override fun onLoaded(info: ATAdInfo) {
                globalCallBack?.onAdLoad(type, info)
                onLoaded(info)
            }

            override fun onFailed(error: AdError) {
                globalCallBack?.onAdError(type, error)
            }
        })
    }

    /**
     * Shows the ad of [placementId]; [onClose] gets whether a reward was earned, once the ad is
     * closed or could not show.
     */
    fun show(
        activity: Activity,
        placementId: String?,
        type: TopOnGlobalCallBack.AdType,
        onClose: (rewarded: Boolean) -> Unit
    ) {
        if (placementId == null) {
            globalCallBack?.onAdError(type, AdError("no placement"))
            onClose(false)
            return
        }
        ATAd(placementId).show(activity, object : ATAd.ShowListener {
            override fun onShow(info: ATAdInfo) {
                globalCallBack?.onAdShow(type, info)
                if (type == TopOnGlobalCallBack.AdType.REWARD) globalCallBack?.onAdVideoStart(type, info)
            }

            override fun onReward(info: ATAdInfo) {
                globalCallBack?.onAdReward(info)
            }

            override fun onClose(info: ATAdInfo, rewarded: Boolean) {
                if (type == TopOnGlobalCallBack.AdType.REWARD) globalCallBack?.onAdVideoEnd(type, info, rewarded)
                globalCallBack?.onAdClose(type, info)
                onClose(rewarded)
            }

            override fun onFailed(error: AdError) {
                globalCallBack?.onAdError(type, error)
                onClose(false)
            }
        }, rewarded = type == TopOnGlobalCallBack.AdType.REWARD)
    }
}
