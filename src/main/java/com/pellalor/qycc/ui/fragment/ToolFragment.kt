/*
 * Lists knowledge entries and opens either a knowledge detail screen or a creation screen.
 * initObserver fills the adapter from getHomeKnowledge and shows the home interstitial. The click
 * handler set in initRequest reads getHomeKnowledge again at the clicked position, so that list
 * must keep the same order and size between the two calls. openCreation shares a click timestamp
 * in ClickGuard to refuse rapid taps, then launches CreationFragment with the bean under "bean".
 */
package com.pellalor.qycc.ui.fragment

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.FragmentToolBinding
import com.pellalor.qycc.ui.activity.KnowledgeActivity
import com.pellalor.qycc.ui.adapter.HomeKnowledgeAdapter
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.ToolViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ToolFragment : BaseFragment<FragmentToolBinding, ToolViewModel>() {

    private val toolViewModel by viewModel<ToolViewModel>()

    private val adapter by lazy { HomeKnowledgeAdapter() }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): BaseViewModel {
        return toolViewModel
    }

    override fun initData() {

    }

    override fun initView() {
        mViewBinding.viewModel = mViewModel
        // The fragment itself is handed to the layout as its click handler.
        mViewBinding.onClickListener = this
    }

    override fun initObserver() {
        com.bytedance.sdk.commonsdk.biz.proguard.mh.AdapterUtils.setItems(adapter, mViewModel.getHomeKnowledge())
        showInterstitialAd(AdConstants.AdOption.interAdHome)
    }

    override fun initRequest() {
        com.bytedance.sdk.commonsdk.biz.proguard.mh.AdapterUtils.setOnItemClick(adapter) { position: Int ->
            val entity = mViewModel.getHomeKnowledge()[position]
            KnowledgeActivity.KnowledgeLauncher.start(requireActivity(), entity.id)
        }
    }

    override fun initListener() {

    }

    //打开创造界面
    fun openCreation(aiIBean: AiIBean){
        // a click within 1500 ms of the previous one is refused
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a last click at 10000 ms and now 11500 ms gives 1500, which is refused; 11501
        // ms would pass.
        val tooFast = currentTimeMillis - com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard.lastClickTime <= 1500L
        // The time is stored even for a refused click, so taps every 1000 ms stay refused after
        // the first, because each one restarts the window.
        com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard.lastClickTime = currentTimeMillis
        if (tooFast) {
            com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.toast(this, "不能快速多次点击哦～")
            return
        }
        IntentBuilder(requireActivity())
            .putExtra("bean",aiIBean)
            .launch<CreationFragment>()
    }
}
