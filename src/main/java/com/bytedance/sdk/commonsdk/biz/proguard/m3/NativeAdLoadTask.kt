/*
 * Runnable that loads a native ad into the given ad view through NativeAdHelper2. Each run reads
 * the fragment's activity and view lifecycle owner, so it must run while the fragment is attached
 * and has a view.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.m3

import com.welsalia.modulecommon.base.AdFlowFragment
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.anythink.nativead.api.ATNativeAdView

class NativeAdLoadTask(
    val fragment: AdFlowFragment,
    val placementId: String,
    val adView: ATNativeAdView
) : Runnable {

    override fun run() {
        NativeAdHelper2(
            fragment.requireActivity(),
            fragment.viewLifecycleOwner,
        ).load(
            placementId,
            adContainer = adView,
            adSizeWidth = adView.width,
            adSizeHeight = adView.height,
        )
    }
}
