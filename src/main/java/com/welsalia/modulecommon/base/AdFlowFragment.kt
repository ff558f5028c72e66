package com.welsalia.modulecommon.base

import com.anythink.nativead.api.ATNativeAdView
import com.bytedance.sdk.commonsdk.biz.proguard.m3.NativeAdLoadTask
import com.welsalia.base.arch.BaseFragment

/**
 * A page that shows a native ad in its own ad view, loaded once the view is laid out and has its
 * size.
 */
abstract class AdFlowFragment : BaseFragment() {

    fun loadNativeAd(placementId: String, adView: ATNativeAdView) {
        adView.post(NativeAdLoadTask(this, placementId, adView))
    }
}
