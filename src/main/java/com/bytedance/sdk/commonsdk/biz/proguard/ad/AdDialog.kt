package com.bytedance.sdk.commonsdk.biz.proguard.ad

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AdManager
import com.welsalia.common.util.ConnectionUtils
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The interstitial ad of the ad key [key]: shown when ads are on for this user and key.
 */
class AdDialog(private val activity: FragmentActivity, private val key: String) {

    fun show(onClose: () -> Unit) {
        if (!AdManager.isVip(activity) && !ConnectionUtils.isAdDisabled() && ConnectionUtils.isAdEnabled(key)) {
            TopOnAds.show(activity, TopOnAds.placementOf(key), TopOnGlobalCallBack.AdType.INTERSTITIAL) { onClose() }
        } else {
            onClose()
        }
    }
}
