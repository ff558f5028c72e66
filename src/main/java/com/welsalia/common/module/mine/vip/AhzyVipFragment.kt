package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.AdManager
import com.welsalia.common.PayByAlipay
import com.welsalia.common.PayByWechat
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.ResultLauncherLifecycleObserver
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.module.web.agreementText
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.net.OrderRequest
import com.welsalia.huifualipay.PayHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The VIP page on the app's fragment_vip layout: the goods grid, the pay channels, the pay and the
 * check of the VIP state. The app names the views, the goods' item layout and the colours.
 */
abstract class AhzyVipFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    val loginLauncher by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    abstract override fun m(): BaseViewModel

    override fun getViewModel(): BaseViewModel = m()

    fun getAhzyViewModel(): AhzyVipViewModel = m() as AhzyVipViewModel

    /** Decorates the goods grid. */
    open fun p(vipGoodRecyclerView: RecyclerView) {
    }

    /** The goods item layout's variable of the good. */
    abstract fun s(): Int

    /** The goods item layout. */
    abstract fun t(): Int

    /** The agreements text. */
    abstract fun u(): TextView

    /** The agreements' link colour. */
    abstract fun v(): Int

    /** The "check the VIP state again" text. */
    abstract fun w(): TextView

    abstract fun x(): RecyclerView?

    /** The colour of the "check again" text. */
    abstract fun y(): Int

    /**
     * The VIP state found after a payment or a check: a VIP leaves the page.
     */
    open fun z(z: Boolean) {
        if (z) {
            ToastUtils.toast(this, "会员开通成功")
            finish()
        } else {
            ToastUtils.toast(this, "暂未查询到会员权益")
        }
    }

    override fun g(inflater: LayoutInflater, container: ViewGroup?): View? {
        viewBindingHolder = DataBindingUtil.inflate(inflater, R.layout.fragment_vip, container, false)
        return viewBindingHolder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lifecycle.addObserver(loginLauncher)
        super.onViewCreated(view, savedInstanceState)
        val viewModel = getAhzyViewModel()
        x()?.let { goods ->
            goods.layoutManager = GridLayoutManager(requireContext(), 3)
            p(goods)
            val adapter = object : CommonAdapter<GoodInfoWrap>(s(), 0, 0, ListHelper.getSimpleItemCallback(),
                object : ItemClickCallback<GoodInfoWrap> {
                    override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap) = viewModel.select(item)
                }, null) {
                override fun getLayoutId(): Int = t()
            }
            goods.adapter = adapter
            viewModel.goodInfoWrapList.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
        u().text = agreementText(this, "开通前请阅读", v())
        u().movementMethod = LinkMovementMethod.getInstance()
        w().setTextColor(y())
        w().setOnClickListener { recheckVip() }
    }

    /** Asks the backend for the user's VIP state and hands it to [z]. */
    fun recheckVip() {
        launch { z(getAhzyViewModel().refreshUser()?.mStatus == true) }
    }

    /**
     * Pays for [goodInfo] with [channel], or the channel chosen on the page.
     */
    fun pay(goodInfo: GoodInfo, channel: PayChannel?) {
        val name = goodInfo.name ?: return
        val activity = requireActivity()
        val price = AhzyVipViewModel.calculatePrice(goodInfo, false)
        val callback = VipPayCallback(this)
        BaseViewModel.showLoading(getAhzyViewModel())
        AdManager.loadAd(AdManager)
        when (channel ?: getAhzyViewModel().payChannel.value) {
            PayChannel.ALIPAY -> MainScope().launch(block = PayByAlipay(activity.application, price, name, null, callback))
            PayChannel.WEPAY -> MainScope().launch(block = PayByWechat(activity.application, price, name, null, callback, activity))
            null -> callback(false, "请选择支付方式", "-1")
        }
    }

    fun finish() {
        activity?.finish()
    }

    /** Starts the VIP page for a result from the page it observes. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry)

    companion object {
        /** Signs the renewal of the chosen good in Alipay. */
        @JvmStatic
        fun startAlipayRenewal(fragment: AhzyVipFragment) = renew(fragment, null)

        /** Signs the renewal of the chosen good in Alipay, in the good's renewal scene. */
        @JvmStatic
        fun startAlipayRenewalInScene(fragment: AhzyVipFragment) =
            renew(fragment, fragment.getAhzyViewModel().goodInfoWrap.value?.goodInfo?.renewalScene)

        private fun renew(fragment: AhzyVipFragment, scene: String?) {
            val good = fragment.getAhzyViewModel().goodInfoWrap.value?.goodInfo ?: return
            val activity = fragment.requireActivity()
            val callback = VipPayCallback(fragment)
            val token = AuthStorage.getAuthTokenInfo(activity)?.access_token
            val request = OrderRequest(good.name.orEmpty(), AhzyVipViewModel.calculatePrice(good, false), "ALIPAY_RENEWAL", renewalScene = scene)
            fragment.launch {
                val payUrl = runCatching { AhzyBackend.api.createOrder(AhzyBackend.bearer(token), request) }.getOrNull()?.payUrl
                if (payUrl == null) callback(false, "签约失败，请稍后再试", "-1") else PayHelper.pay(activity, payUrl, callback)
            }
        }
    }
}
