package com.welsalia.common

import android.app.Activity
import android.app.Application
import com.anythink.core.api.ATAdInfo
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdCallbackImpl
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.ActivityVisibilityTracker
import com.welsalia.topon.TopOnAds

/**
 * The framework's application: it follows the activity in front and hands every ad event to the
 * app's global ad callback.
 */
open class AhzyApplication : Application() {

    val activityLifecycle = ActivityLifecycle()

    override fun onCreate() {
        super.onCreate()
        AdManager.config.application = this
        registerActivityLifecycleCallbacks(activityLifecycle)
        TopOnAds.globalCallBack = AdCallbackImpl(this)
    }

    /**
     * Called when a splash, interstitial or reward ad is seen.
     */
    open fun onAdImpression(info: ATAdInfo?) {
    }

    class ActivityLifecycle : ActivityVisibilityTracker() {
        val topActivity: Activity? get() = currentActivity

        override fun onFirstResume(activity: Activity) {
        }
    }
}
