// Stand-in for the TopOn (AnyThink) ad SDK, which can't be had here: an ad loads at once, shows nothing and reports closed; a reward ad reports its reward.
package com.anythink.core.api

import android.app.Activity

class ATAd(private val placementId: String) {

    interface Listener {
        fun onLoaded(info: ATAdInfo)
        fun onFailed(error: AdError)
    }

    interface ShowListener {
        fun onShow(info: ATAdInfo)
        fun onReward(info: ATAdInfo)
        fun onClose(info: ATAdInfo, rewarded: Boolean)
        fun onFailed(error: AdError)
    }

    fun load(listener: Listener) {
        listener.onLoaded(ATAdInfo(placementId))
    }

    fun show(activity: Activity, listener: ShowListener, rewarded: Boolean) {
        val info = ATAdInfo(placementId)
        if (activity.isFinishing) {
            listener.onFailed(AdError("activity finishing"))
            return
        }
        listener.onShow(info)
        if (rewarded) listener.onReward(info)
        listener.onClose(info, rewarded)
    }
}
