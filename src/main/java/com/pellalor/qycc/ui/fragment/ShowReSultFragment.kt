/*
 * Binds the result layout to this fragment and its view model, shows an interstitial ad, then
 * sends one message built from the view model's bean and scrolls. Three checks run in order:
 * presets ready, bean title non-empty, then input non-empty. The first check that fails shows a
 * toast and returns before anything is sent. The init hooks are empty, so all of this runs in
 * onActivityCreated.
 */
package com.pellalor.qycc.ui.fragment

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiPresets
import com.efs.sdk.base.core.util.Log
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.FragmentShowResultBinding
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.ShowReSultViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowReSultFragment: BaseFragment<FragmentShowResultBinding, ShowReSultViewModel>() {

    private val showResultViewModel by viewModel<ShowReSultViewModel>()

    object Launcher {
        // Stores the bean under "Bean" and the query type under "queryType"; whatever reads these
        // extras must use the same case-sensitive keys.
        fun start(any: Any, bean: AiIBean,queryType: Int) {
            IntentBuilder(any)
                .putExtra("Bean",bean)
                .putExtra("queryType",queryType)
                .launch<ShowReSultFragment>()
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): BaseViewModel {
        return showResultViewModel
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initObserver() {

    }

    override fun initRequest() {

    }

    override fun initView() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets bound LiveData values refresh the views while the
        // fragment is active.
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = showResultViewModel

        // The ad is requested before the checks, so it shows even when sending is refused.
        showInterstitialAd(AdConstants.AdOption.interAdinterAIResult)


        if (AiPresets.initialized.not()) { com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.toast(this, "机器人初始化失败"); return }
        if (showResultViewModel.bean?.title.isNullOrEmpty())    { com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.toast(this, "暂没有输入内容"); return }
        // The scroll action is built here but only invoked after a message has been sent.
        val scroll = ShowResultScrollAction(this)
        // an unset or empty input is refused
        if (showResultViewModel.bean?.input?.get().isNullOrEmpty()) {
            com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.showToast(showResultViewModel.app, "请输入消息")
            return
        }
        // The sent text is the order followed by the input; for order "x" and input "hi" it is
        // "xhi".
        val msg = showResultViewModel.bean?.order + showResultViewModel.bean?.input?.get()
        showResultViewModel.sendMessage(msg)
        Log.e("ShowReSultViewModel", "sendMsg: " + showResultViewModel.bean?.input?.get())
        scroll.invoke()
    }

}
