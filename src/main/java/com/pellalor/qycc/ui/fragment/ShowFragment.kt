/*
 * Shows the result of one AI chat request for a bean held by the view model. Once the activity
 * exists, it binds the layout and shows an interstitial ad. It stops with a toast if the AI
 * presets are not initialized or the bean has no title. Otherwise it builds a single user message
 * from the bean's prompt and input and sends it through the platform chat service.
 * ChatCompletionsCallback handles the reply and receives the view model, an empty string builder
 * and a scroll action bound to this fragment.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiPresets
import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelbridge.ChatCompletionsCallback
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIRole
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.FragmentShowBinding
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.ShowViewModel

class ShowFragment : BaseFragment<FragmentShowBinding, ShowViewModel>() {
    // Resolved from this fragment's own ViewModelStore on first access.
    private val showViewModel: ShowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            ShowViewModel::class,
            null
        )
    }

    object Launcher {
        fun start(any: FragmentActivity, bean: AiIBean) {
            IntentBuilder(any)
                .putExtra("Bean", bean)
                .launch<ShowFragment>()
        }
    }
    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initRequest() {

    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViewModel(): ShowViewModel = showViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment itself, not its view lifecycle, is the owner, so bound LiveData follows the
        // fragment's lifecycle rather than the view's.
        getViewBinding().lifecycleOwner = this@ShowFragment
        getViewBinding().page = this
        getViewBinding().vm = getViewModel()
        // The ad is requested before the checks below, so it shows even when no request is sent.
        showInterstitialAd(AdConstants.AdOption.interAdinterAIResult)
        // If the presets are not initialized, no request is made and the toast says that robot
        // initialization failed.
        if (!AiPresets.initialized) {
            com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.toast(this, "机器人初始化失败")
            return
        }
        // A null bean and an empty title both end up here, which shows a no-input toast instead of
        // sending a request.
        if (getViewModel().bean?.title.isNullOrEmpty()) {
            com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.toast(this, "暂没有输入内容")
        } else {
            val model = getViewModel()
            val scroll = ShowScrollAction(this)
            val bean = model.bean
            if (bean != null) {
                // Appends the current input to the prompt and sends it to the chat service.
                val builder = StringBuilder()
                // The prompt followed by the input: order "A" plus input "B" sends "AB".
                val order = bean.order + bean.input.get()
                val messages = arrayListOf(
                    PAIMessage.Builder().role(PAIRole.User).content(order).build()
                )
                // The view model supplies the chat config here and also the model identifier
                // passed to chatCompletions below.
                val req = PAIChatCompletionsReq.Builder().messages(messages).config(model.chatConfig).build()
                val service: IPAIService = PAISdk.service()
                service.chatCompletions(
                    model.unlockModel,
                    req,
                    ChatCompletionsCallback(model, builder, scroll)
                )
            } else {
                com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils.showToast(model.app, "生成错误")
            }
        }
    }
}
