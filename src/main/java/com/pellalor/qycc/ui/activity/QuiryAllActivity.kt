/*
 * Shows one search screen, styled by the queryindex extra from its Intent. initListener stores
 * that index in the view model's queryType, then sets the root and centre backgrounds, the search
 * hint and the title for the chosen kind, and shows the interstitial ad. initData routes the enter
 * button through a click listener given code 3, and initToolbar hands the activity to the binding
 * as page. An index outside 1 to 4, including DEFAULT_INDEX when the extra is missing, leaves the
 * layout's own look.
 */
package com.pellalor.qycc.ui.activity

import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.ActivityQueryAllBinding
import com.pellalor.qycc.ui.base.BaseActivity
import com.pellalor.qycc.viewmodel.QueryAllViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.pellalor.qycc.R

class QuiryAllActivity : BaseActivity<ActivityQueryAllBinding, QueryAllViewModel>() {

    /**
     * Read lazily on first access, so the Intent is consulted only once; a missing extra yields
     * DEFAULT_INDEX, which matches no branch of the when below.
     */
    private val queryIndexExtra by lazy { intent.getIntExtra("queryindex", DEFAULT_INDEX) }

    private val queryAllViewModel by viewModel<QueryAllViewModel>()

    /** The query kind shown, 1 to 4 (查投标, 查商标, 查专利, 查风险). */
    val queryIndex get() = viewModel.queryType

    /**
     * Built lazily on its first show, with AdConstants.AdOption.interAdSearchRewardClose as its ad
     * id; RewardCheckCallback also shows this same instance when its status is false.
     */
    val interAd by lazy {
        com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog(this, AdConstants.AdOption.interAdSearchRewardClose)
    }

    override fun initRequest() {
    }

    override fun getThemeColor(): Int {
        return 0
    }

    override fun initView() {}


    /**
     * 设置查询类型
     */
    override fun initListener() {
        // Stored before the when below, so queryType holds the extra even when no branch matches
        // it.
        viewModel.queryType.value = queryIndexExtra
        // Each of indexes 1 to 4 sets both backgrounds, the search hint and the title together.
        when (queryIndexExtra) {
           1->{
               binding.quiryRoot.setBackgroundResource(R.drawable.bg_query_bid)
               binding.centerBg.setBackgroundResource(R.drawable.bg_query_bid_center)
               binding.etSearch.hint = "请输入想要查询的投标"
               binding.titleBar.text = "查投标"
           }
            2->{
                binding.quiryRoot.setBackgroundResource(R.drawable.bg_query_trademark)
                binding.centerBg.setBackgroundResource(R.drawable.bg_query_trademark_center)
                binding.etSearch.hint = "请输入想要查询的商标"
                binding.titleBar.text = "查商标"
            }
            3->{
                binding.quiryRoot.setBackgroundResource(R.drawable.bg_query_patent)
                binding.centerBg.setBackgroundResource(R.drawable.bg_query_patent_center)
                binding.etSearch.hint = "请输入专利名称、申请号、公开号、申请人"
                binding.titleBar.text = "查专利"
            }
            4->{
                binding.quiryRoot.setBackgroundResource(R.drawable.bg_query_risk)
                binding.centerBg.setBackgroundResource(R.drawable.bg_query_risk_center)
                binding.etSearch.hint = "请输入公司名称或法人"
                binding.titleBar.text = "查风险"
            }
        }
        // 展示插屏广告
        interAd.show(com.bytedance.sdk.commonsdk.biz.proguard.search.EmptyAction)
    }

    override fun createViewModel(): BaseViewModel = queryAllViewModel

    override fun initData() {
        binding.enterNext.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.listeners2.RouterClickListener(this, 3))
    }

    override fun initToolbar() {
        binding.page = this
    }

    fun onClickBack(view: View) {
        finish()
    }


    companion object {
        const val DEFAULT_INDEX = 0

    }
}
