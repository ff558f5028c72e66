/*
 * Splash screen on AhzySplashActivity that supplies its layout, the splash ad unit and the list of
 * ads to preload. onCreate makes the status bar translucent in light mode. navigateToMain counts
 * each call and opens MainActivity with clear-top and single-top flags unless the launch is a
 * background one. In every case it finishes the splash.
 */
package com.pellalor.qycc.ui.activity

import android.content.Intent
import android.os.Bundle
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.anythink.core.api.ATAdInfo
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.pellalor.qycc.R
import com.pellalor.qycc.data.constant.AdConstants

class SplashActivity : AhzySplashActivity() {


    override fun getLayoutId(): Int {
        return R.layout.activity_qycc_splash
    }

    @JvmField
    val initialAdId = "YOUR_SPLASH_PLACEMENT_ID" // 引导页广告ID

    class SplashConfig {
        val initialAdId = "YOUR_SPLASH_PLACEMENT_ID"  // 引导页广告ID
        val adUnitId = AdConstants.AdOption.splashAd2
        val bgAdUnitId = AdConstants.AdOption.bgSplashAd2
    }

    /**
     * Lazy, so the instance is built at its first read, in navigateToMain or onAdFilled, whichever
     * runs first.
     */
    private val splashConfig by lazy { SplashConfig() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

    }

    override fun getAdUnitId(): String {
        // showCount starts at 0 and only navigateToMain raises it, so before the first navigation
        // the field initialAdId is used, and afterwards the one in SplashConfig is used.
        return if (showCount == 0) initialAdId else splashConfig.initialAdId
    }

    /**
     * Two entries: one interstitial placement shared by ten ad keys and one reward placement
     * shared by two; getAdConfigs returns this same list on each call.
     */
    private val adConfigs = listOf(
        AhzySplashActivity.AdPreloadConfig(
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.INTERSTITIAL,
            AdConstants.AdOption.run {
                arrayOf(
                    interAdSearchRewardClose,
                    interAdSearchBrand,         //查商标结果
                    interAdSearchPatent,        //查专利结果
                    interAdSearchRisk,          //查风险结果
                    interAdSearchTool,         //工具使用结果
                    interAdSearchCompany,
                    interAdTab,
                    interAdHome,
                    interAdSearchPopular,
                    interAdinterAIResult
                )
            }
        ), AhzySplashActivity.AdPreloadConfig(
            "YOUR_REWARD_PLACEMENT_ID",
            TopOnGlobalCallBack.AdType.REWARD,
            AdConstants.AdOption.run {
                arrayOf(
                    rewardAdSearch,
                    rewardAdSearchBid
                )
            }
        )
    )

    /**
     * 获取需要预加载的广告配置列表
     *
     * 每个配置包含：
     * 1. String: 广告位ID
     * 2. AdType: 广告类型枚举
     * 3. Array<String>: 使用该广告位的广告标识数组
     *
     * @return 广告配置列表，包含一个插屏广告配置和一个激励视频广告配置
     */
    override fun getAdConfigs(): List<AhzySplashActivity.AdPreloadConfig> {
        return adConfigs
    }

    var showCount = 0
    override fun navigateToMain() {
        showCount++
        // 初始化启动页配置
        splashConfig
        // isBackgroundLaunch comes from the base class; when it is true, no activity is started
        // and the splash only finishes.
        if (!isBackgroundLaunch) {
            IntentBuilder(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .startActivity(MainActivity::class.java, null)
        }

        finish()
    }

    override fun onAdFilled(info: ATAdInfo?) {
        super.onAdFilled(info)
        splashConfig
    }
}
