package com.bytedance.sdk.commonsdk.biz.proguard.jh

import com.flyco.tablayout.listener.OnTabSelectListener
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.ui.activity.MainActivity

/**
 * A tab of the main screen was chosen: its page shows, with the tab-switch interstitial.
 */
class MainTabSelectListener(private val activity: MainActivity) : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        activity.binding.vpMain.currentItem = position
        activity.showInterstitialAd(AdConstants.AdOption.interAdTab)
    }

    override fun onTabReselect(position: Int) {
    }
}
