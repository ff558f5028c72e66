package com.welsalia.topon.module.nativee

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.anythink.nativead.api.ATNativeAdView
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * Loads a native ad of one placement and shows it in the container
 * while [lifecycleOwner] is started; the container is hidden once the ad is closed.
 */
class NativeAdHelper2(private val activity: Activity, private val lifecycleOwner: LifecycleOwner) {

    fun load(placementId: String, adContainer: ATNativeAdView, adSizeWidth: Int, adSizeHeight: Int) {
        val type = TopOnGlobalCallBack.AdType.NATIVE
        TopOnAds.load(placementId, type) {
            if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                adContainer.visibility = View.VISIBLE
                TopOnAds.show(activity, placementId, type) {
                    adContainer.removeAllViews()
                    adContainer.visibility = View.GONE
                }
            }
        }
    }
}
