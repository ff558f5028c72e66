package com.welsalia.common

import android.content.Context
import com.bytedance.sdk.commonsdk.biz.proguard.ads.TestConfig
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.welsalia.common.data.bean.User
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.common.util.ConnectionUtils
import com.welsalia.topon.TopOnAds
import com.welsalia.topon.TopOnGlobalCallBack

/**
 * The user's state (signed in, VIP) and the app's switches from the maker's backend: whether ads
 * show, whether the use counters sync, the channel.
 */
object AdManager {

    val config = Config()

    class Config {
        lateinit var application: AhzyApplication
        var testConfig: TestConfig? = null
        /** The app's state on the backend: AUDITING, ONLINE or ADVERTISING. */
        var appState: String = "AUDITING"
        /** Ad keys the backend has switched on. */
        var adKeys: Set<String> = emptySet()
        var syncEnabled: Boolean = false
    }

    /**
     * Takes the app's switches from the backend; they stay as they are when it can't be reached.
     */
    suspend fun loadConfig() {
        runCatching { AhzyBackend.api.config() }.onSuccess {
            config.appState = it.appState
            config.adKeys = it.adKeys.toSet()
            config.syncEnabled = it.syncEnabled
        }
    }

    fun getUser(context: Context): User? = AuthStorage.getUser(context)

    fun getLoginUser(context: Context): User? = getUser(context)

    fun isLogin(context: Context): Boolean = getLoginUser(context) != null

    fun isVip(context: Context): Boolean = getUser(context)?.mStatus == true

    fun getChannel(application: AhzyApplication): String =
        config.testConfig?.channel ?: (application as IAhzyParamsProvider).getChannel()

    fun isAdEnabled(application: AhzyApplication): Boolean =
        !ConnectionUtils.isAdDisabled() && !isVip(application)

    fun isSyncEnabled(application: AhzyApplication): Boolean = config.syncEnabled

    /**
     * Loads the ads of every placement again, e.g. before the user leaves the app to pay.
     */
    fun loadAd(adManager: AdManager) {
        TopOnAds.preloadAll()
    }

    fun reportAdEvent(adType: TopOnGlobalCallBack.AdType, event: IGravityEnginePlugin.AdEvent) {
        IGravityEnginePlugin.instance?.onAdEvent(adType, event)
    }
}
