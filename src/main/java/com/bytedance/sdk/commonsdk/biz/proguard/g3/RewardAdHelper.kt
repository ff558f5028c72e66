package com.bytedance.sdk.commonsdk.biz.proguard.g3

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AdManager
import com.welsalia.common.util.ConnectionUtils
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The reward ad of the ad key [key]. A VIP user, or a user for whom ads are off, is granted the
 * reward without an ad.
 */
class RewardAdHelper(private val activity: FragmentActivity, private val key: String) {

    companion object {
        @JvmStatic
        fun show(helper: RewardAdHelper, callback: (Boolean) -> Unit) {
            if (AdManager.isVip(helper.activity) || ConnectionUtils.isAdDisabled() || !ConnectionUtils.isAdEnabled(helper.key)) {
                callback(true)
            } else {
                TopOnAds.show(helper.activity, TopOnAds.placementOf(helper.key), TopOnGlobalCallBack.AdType.REWARD, callback)
            }
        }
    }
}
