/*
 * Decides what follows a check on QuiryAllActivity: true shows the rewardAdSearch reward ad with
 * an action that opens the 查投标 web page with code 120, and false shows the activity's interstitial
 * instead.
 */
package com.pellalor.qycc.ui.activity

import com.welsalia.common.module.web.WebPageFragment
import com.pellalor.qycc.data.constant.AdConstants

class RewardCheckCallback(private val activity: QuiryAllActivity) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        if (status == true) {
            // 看完激励视频后打开查投标网页
            val adId = AdConstants.AdOption.rewardAdSearch
            activity.showRewardAd({
                WebPageFragment.Launcher.start(activity, "https://www.tianyancha.com/s/toubiao", "查投标", 120)
            }, adId)
        } else {
            // 展示插屏广告
            activity.interAd.show(com.bytedance.sdk.commonsdk.biz.proguard.search.EmptyAction)
        }
    }
}
