/*
 * Shows one of four fixed articles, chosen by the Long extra "knowledgeId" that start() puts on
 * the launching intent. The view model is built lazily against this activity's own ViewModelStore
 * and handed to the base class through createViewModel. initToolbar binds the layout to this
 * activity and to mViewModel. initListener then writes the id, title, image, date and source into
 * that view model's LiveData and shows an interstitial ad.
 */
package com.pellalor.qycc.ui.activity

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.pellalor.qycc.R
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.ActivityKnowledgeBinding
import com.pellalor.qycc.ui.base.BaseActivity
import com.pellalor.qycc.viewmodel.KnowledgeViewModel

class KnowledgeActivity : BaseActivity<ActivityKnowledgeBinding, KnowledgeViewModel>() {
    // 以当前页面的 ViewModelStore 创建 ViewModel
    private val knowledgeViewModel: KnowledgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            KnowledgeViewModel::class,
            null
        )
    }
    /**
     * Read once, on first access. A missing extra gives -1, which matches no branch below.
     */
    private val knowledgeId by lazy {
        intent.getLongExtra("knowledgeId", -1L)
    }
    override fun getThemeColor(): Int {
        return 0
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initRequest() {
    }

    override fun initToolbar() {
        // Makes this activity the layout's click handler, so handlers such as onClickLeft are
        // reached from it. The view model assignment exposes its LiveData to layout expressions.
        binding.setOnClickListener(this)
        binding.viewModel = mViewModel
    }

    override fun initListener() {
        val viewModel = mViewModel
        viewModel.knowledgeId.value = knowledgeId
        val source = viewModel.sourceLiveData
        val date = viewModel.dateLiveData
        val image = viewModel.imageLiveData
        val title = viewModel.titleLiveData
        // Only ids 1 to 4 carry content. For example, id 3 sets the third title, ic_article_3 and
        // its date and source strings. Any other id leaves all four fields unset.
        if (knowledgeId == 1L) {
            title.value = "成为失信人有什么后果？"
            image.value =  R.mipmap.ic_article_1
            date.value = "发布时间：2024-07-03"
            source.value = "来源：律图小编整理 "
        } else if (knowledgeId == 2L) {
            title.value = "以开放许可促更多专利“落地生金”"
            image.value =  R.mipmap.ic_article_2
            date.value = "发布时间：2024-07-24"
            source.value = "来源：中国经济时报 "
        } else if (knowledgeId == 3L) {
            title.value = "风险调查是整个尽职调查的核心"
            image.value =  R.mipmap.ic_article_3
            date.value = "发布时间：2023-09-30"
            source.value = "来源：笔墨纸谈 "
        }
        else if (knowledgeId == 4L) {
            title.value = "有钱不还、拒不执行？老赖可真“刑”"
            image.value =  R.mipmap.ic_article_4
            date.value = "发布时间：2024-07-18"
            source.value = "来源：澎湃新闻·澎湃号 "
        }
        // Runs whichever branch matched, including when none did.
        showInterstitialAd(AdConstants.AdOption.interAdSearchPopular)
    }

    companion object KnowledgeLauncher {
        fun start(context: FragmentActivity, knowledgeId: Long) {
            IntentBuilder(context)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                .putExtra("knowledgeId", knowledgeId)
                .startActivity(KnowledgeActivity::class.java)

        }
    }

    /**
     * Reached from the layout's left toolbar button; it takes the same path as a back press.
     */
    fun onClickLeft(view: View){
        onBackPressed()
    }

    /**
     * The first call here triggers the lazy creation above.
     */
    override fun createViewModel(): BaseViewModel {
        return knowledgeViewModel
    }

}
