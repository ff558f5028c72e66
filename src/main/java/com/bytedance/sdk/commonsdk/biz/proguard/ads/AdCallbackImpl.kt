/*
 * Receives the TopOn global ad callbacks, logs each one, and forwards load, show, click and play
 * events to AdManager. Splash and interstitial ads count an impression as soon as they show.
 * Reward ads count the impression, launch the event coroutine and report Show only when their
 * video starts, so each type reports Show once. Errors open a dialog over the top
 * FragmentActivity, and only on the "test" channel. Reward and close callbacks only log.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AdErrorHandler
import com.welsalia.common.AdEventCoroutine
import com.welsalia.common.AhzyApplication
import com.welsalia.common.AdManager
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdCallbackImpl(private val application: AhzyApplication) : TopOnGlobalCallBack {

    override fun onAdLoad(
        adType: TopOnGlobalCallBack.AdType,
        adInfo: ATAdInfo?
    ) {
        Logger.d("adLoad, adType: $adType, adInfo: $adInfo")
        AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.Load)
    }

    override fun onAdShow(
        adType: TopOnGlobalCallBack.AdType,
        adInfo: ATAdInfo?
    ) {
        Logger.d("adShow, adType: $adType, adInfo: $adInfo")

        // Only splash and interstitial count an impression here; reward ads count theirs in
        // onAdVideoStart.
        if (adType in arrayOf(TopOnGlobalCallBack.AdType.SPLASH, TopOnGlobalCallBack.AdType.INTERSTITIAL)) {
            application.onAdImpression(adInfo)
        }

        // A reward ad reports its show when its video starts.
        if (adType != TopOnGlobalCallBack.AdType.REWARD) {
            if (adInfo != null) {
                // The coroutine needs a non-null adInfo, so a null info skips it, but Show is
                // still reported below.
                GlobalScope.launch(block = AdEventCoroutine(adInfo, adType))
            }
            AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.Show)
        }
    }

    override fun onAdClick(
        adType: TopOnGlobalCallBack.AdType,
        adInfo: ATAdInfo?
    ) {
        Logger.d("adClick, adType: $adType, adInfo: $adInfo")
        AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.Click)
    }

    override fun onAdVideoEnd(
        adType: TopOnGlobalCallBack.AdType,
        entity: ATAdInfo?,
        isComplete: Boolean
    ) {
        Logger.d("adVideoEnd, adType: $adType, adInfo: $entity, isPlayOver: $isComplete")
        AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.PlayEnd)
    }

    override fun onAdReward(adInfo: ATAdInfo?) {
        Logger.d("adReward, adInfo: $adInfo")
    }

    override fun onAdVideoStart(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo?) {
        Logger.d("adVideoStart, adType: $adType, adInfo: $adInfo")
        /// 激励视频
        if (adType == TopOnGlobalCallBack.AdType.REWARD) {
            application.onAdImpression(adInfo)
            if (adInfo != null) {
                GlobalScope.launch(block = AdEventCoroutine(adInfo, adType))
            }
            AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.Show)
        }
        // PlayStart is reported for every type; for reward ads it comes right after Show, so Show
        // always comes first.
        AdManager.reportAdEvent(adType, IGravityEnginePlugin.AdEvent.PlayStart)
    }

    override fun onAdError(adType: TopOnGlobalCallBack.AdType, adError: AdError?) {
        Logger.d("adError, adType: $adType, adError: $adError")

        // Outside the "test" channel, errors are only logged.
        if (AdManager.getChannel(application) == "test") {
            // A null top activity, or one that is not a FragmentActivity, gets no dialog, since
            // the dialog needs a FragmentActivity to show.
            val activity = application.activityLifecycle.topActivity as? FragmentActivity
            activity?.let {
                DialogFactory.bindDialog(AdErrorHandler(adType, adError)).show(it)
            }
        }
    }

    override fun onAdClose(adType: TopOnGlobalCallBack.AdType, entity: ATAdInfo?) {
        Logger.d("adClose, adType: $adType, adInfo: $entity")
    }
}
