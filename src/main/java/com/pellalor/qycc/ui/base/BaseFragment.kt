/*
 * Base for data-bound fragments on BaseVMFragment: g fills viewModel and binding from m and f
 * right after the superclass builds the view. onViewCreated then sets the lifecycle owner, runs
 * the subclass hooks, makes the status bar translucent and dark, and registers login and VIP
 * result observers on the fragment lifecycle. Ad helpers are created on first use and kept per
 * fragment.
 */
package com.pellalor.qycc.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    @get:JvmName("lateViewModel")
    lateinit var viewModel: VM
    lateinit var binding: VB
    final override fun g(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // viewModel and binding are usable only after this assignment; any earlier access throws
        // on the lateinit.
        val view = super.g(inflater, container)
        viewModel = m()
        binding = f() as VB
        return view
    }

    override fun h(): Boolean = false

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set before the hooks run, so bindings they touch observe LiveData with this
        // fragment's lifecycle.
        binding.lifecycleOwner = this

        initView()
        // Both calls act on the host activity's status bar, between initView and initData.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        initData()
        initListener()
        initObserver()
        initRequest()
        //注册观察者
        lifecycle.addObserver(loginObserver)

        // Both observers are first created here, while the fragment is attached, because
        // requireActivity throws before that.
        lifecycle.addObserver(vipObserver)
    }

    /**
     * Built on the host activity's result registry, so launches are registered with the activity
     * and not with this fragment.
     */
    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    private val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initObserver()
    abstract fun initListener()
    abstract fun initRequest()

    var interstitialAdHelper: com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog? = null

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd(fragment: BaseFragment<*, *>, adOption: String) {
        // The cache lives on the given fragment, so adOption matters only on the first call for
        // that fragment.
        if (fragment.interstitialAdHelper == null) {
            val activity = fragment.requireActivity()
            fragment.interstitialAdHelper = com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog(activity, adOption)
        }
        fragment.interstitialAdHelper!!.show {}
    }


    fun showInterstitialAd(adOption: String) = showInterstitialAd(this, adOption)

    var rewardAdHelper: com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper? = null


    fun showRewardAd(
        onClose: () -> Unit,
        key: String
    ) {
        // The helper is built once per fragment, so key is read only on the first call.
        if (this.rewardAdHelper == null) {
            this.rewardAdHelper = com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper(requireActivity(), key)
        }
        com.bytedance.sdk.commonsdk.biz.proguard.g3.RewardAdHelper.show(rewardAdHelper!!) { if (it) onClose() }
    }

}
