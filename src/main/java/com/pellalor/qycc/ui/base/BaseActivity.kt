/*
 * Base for data-bound activities on BaseVMActivity: onCreate colors the status bar, and o gives
 * the binding this activity as lifecycle owner, then runs the subclass hooks in a fixed order. The
 * binding and view model are taken from l and q on first access and then cached. Interstitial and
 * reward ad helpers are built on first use and kept in fields, so later calls reuse them.
 */
package com.pellalor.qycc.ui.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getThemeColor is open, so a subclass can change the bar color; the default is white.
        window.statusBarColor = getThemeColor()
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    open fun getThemeColor() = getColor(com.pellalor.qycc.R.color.white)


    final override fun n(): Boolean = false

    val binding: VB by lazy { l() as VB }

    /**
     * The getter is named lazyViewModel on the JVM, so Java code calls it by that name.
     */
    @get:JvmName("lazyViewModel")
    val viewModel: VM by lazy { q() }

    /**
     * initRequest runs before init, so requests start before initView, initListener and initData
     * have run.
     */
    final override fun o(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        initToolbar()
        initRequest()

        init()

    }

    open fun backClick(view: View) {
        finish()
    }

    fun init() {
        initView()
        initListener()
        initData()
    }

    abstract fun initToolbar()
    abstract fun initView()
    abstract fun initRequest()
    abstract fun initListener()
    abstract fun initData()

    var interstitialAdHelper: com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog? = null

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd(activity: BaseActivity<*, *>, adOption: String) {
        // The helper is cached on the given activity, so adOption is used only when that activity
        // has no helper yet.
        if (activity.interstitialAdHelper == null) {
            activity.interstitialAdHelper = com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog(activity, adOption)
        }
        activity.interstitialAdHelper!!.show {}
    }


    fun showInterstitialAd(adOption: String) = showInterstitialAd(this, adOption)

    var rewardAdHelper: com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper? = null


    fun showRewardAd(
        onClose: () -> Unit,
        key: String
    ) {
        // Built once per activity, so the key passed on later calls is ignored.
        if (this.rewardAdHelper == null) {
            this.rewardAdHelper = com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper(this, key)
        }
        // onClose runs only when the callback reports true.
        com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper.show(rewardAdHelper!!) { if (it) onClose() }
    }

}
