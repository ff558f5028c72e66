/*
 * Query screen for one query type: it presets the question, shows a grid of past searches, and
 * sends history taps to the result page through VIP, dialog, login or rewarded-ad gates.
 * Launcher.start packs queryType and bean into the intent, and lazy properties read them back.
 * initListener copies both into QueryViewModel and fills query and keyword for types 1 to 7. The
 * view-model bean that initListener assigns is then read by onResume, to refresh answer from the
 * DAO, and by the history click handler. initRequest observes searchHistory into the adapter and
 * opens a web page for each result emission.
 */
package com.pellalor.qycc.ui.activity

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AdManager
import com.welsalia.common.module.web.WebPageFragment
import com.pellalor.qycc.R
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.databinding.ActivityQueryBinding
import com.pellalor.qycc.ui.adapter.SearchHistoryAdapter
import com.pellalor.qycc.ui.base.BaseActivity
import com.pellalor.qycc.ui.fragment.ShowReSultFragment
import com.pellalor.qycc.viewmodel.DeleteSearchHistoryTask
import com.pellalor.qycc.viewmodel.QueryViewModel
import kotlinx.coroutines.launch

class QueryActivity : BaseActivity<ActivityQueryBinding, QueryViewModel>() {
    companion object Launcher {
        /**
         * Type 0 matches an empty branch in initListener, so query and keyword keep their existing
         * values.
         */
        const val DEFAULT_QUERY_TYPE = 0

        fun start(context: FragmentActivity, queryType: Int, bean: AiIBean?) {
            val intentBuilder = IntentBuilder(context)
            // With SINGLE_TOP plus CLEAR_TOP, an existing QueryActivity in the task is brought to
            // the front and receives this intent, and the activities above it are cleared, instead
            // of a second copy being stacked.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intentBuilder.putExtra("bean", bean)
            intentBuilder.putExtra("queryType", queryType)
            intentBuilder.startActivity(QueryActivity::class.java, null)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    private val queryViewModel: QueryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            QueryViewModel::class,
            null
        )
    }
    /**
     * lazy delays construction until first use, when historyDeleteHandler (declared below) has
     * been assigned; an eager initializer would pass it as null.
     */
    private val historyAdapter by lazy { SearchHistoryAdapter(historyDeleteHandler) }
    /**
     * The deletion runs in viewModelScope, so it is cancelled if the view model is cleared.
     */
    private val historyDeleteHandler: (SearchHistory) -> Unit = {
        val model = requireViewModel()
        model.viewModelScope.launch { DeleteSearchHistoryTask(model, it).run() }
    }
    /**
     * Falls back to -1 when the extra is missing; -1 matches no branch in initListener.
     */
    val queryType by lazy { intent.getIntExtra("queryType", -1) }
    /**
     * Null when started without a "bean" extra.
     */
    val bean by lazy { intent.getParcelableExtra<AiIBean>("bean") }
    val rewardCloseAd by lazy {
        com.bytedance.sdk.commonsdk.biz.proguard.ad.AdDialog(
            this,
            AdConstants.AdOption.interAdSearchRewardClose
        )
    }
    fun onClickLeft(view: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        val model = queryViewModel
        // Runs on every resume. If the list is null or empty, answer becomes null.
        val list = model.aiBeanDao.queryByText(model.bean?.text)
        val lastBean = list?.lastOrNull()
        model.answer.value = lastBean?.mCreateText
    }

    override fun initRequest() {
        // Observing with this activity as owner ties history updates to its lifecycle.
        requireViewModel().searchHistory.observe(this) {
            com.bytedance.sdk.commonsdk.biz.proguard.mh.AdapterUtils.setItems(historyAdapter, it)
        }
        // The keyword passed here is null until initListener sets it for types 1 to 7.
        requireViewModel().result.observe(this) {
            WebPageFragment.Launcher.start(
                this@QueryActivity,
                it,
                requireViewModel().keyword.value,
                120
            )
        }
    }

    override fun getThemeColor(): Int = getColor(R.color.transparent)
    override fun initView() {

    }

    override fun initToolbar() {
        binding.setOnClickListener(this)
        binding.viewModel = requireViewModel()
    }

    override fun getViewModel(): QueryViewModel {
        return queryViewModel
    }

    override fun initListener() {
        //初始化问题历史布局
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        requireViewModel().apply {
            //获取问题类型
            val queryBean = this@QueryActivity.bean
            val queryVal = this@QueryActivity.queryType
            this.queryType.value = queryVal
            this.bean = queryBean
            // For example, queryType 4 sets query to bean.example as text and keyword to "招聘要求查询".
            // When bean is null, `?.example` yields null and toString() gives the text "null".
            when (queryVal) {
                DEFAULT_QUERY_TYPE -> {
                }

                1 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "企业信息查询"
                }

                2 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "企业风险查询"
                }

                3 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "企业岗位查询"
                }

                4 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "招聘要求查询"
                }

                5 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "潜在风险查询"
                }

                6 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "企业专利查询"
                }

                7 -> {
                    query.value = this@QueryActivity.bean?.example.toString()
                    keyword.value = "招标信息查询"
                }
            }
        }
        binding.rvHistory.layoutManager = gridLayoutManager
        binding.rvHistory.adapter = historyAdapter
        //查询后 判断是否展示广告-话题查询-插屏
        showInterstitialAd(AdConstants.AdOption.interAdSearchPopular)

    }

    override fun initData() {
        binding.etSearch.setOnEditorActionListener(
            com.bytedance.sdk.commonsdk.biz.proguard.search.SearchEditorActionListener(this))
        //点击问题历史
        com.bytedance.sdk.commonsdk.biz.proguard.mh.AdapterUtils.setOnItemClick(historyAdapter) { position ->
            val history = historyAdapter.data[position].history
            // The tapped history text is written into the view-model bean's input; nothing is
            // written when that bean is null.
            requireViewModel().bean?.input?.set(history)
            val interAdSearchRewardadDialog = AdConstants.AdOption.interAdSearchRewardadDialog
            // Gate is true only when ads are not globally disabled, the option id is non-empty,
            // and that option is enabled.
            val showDialog = !com.welsalia.common.util.ConnectionUtils.isAdDisabled() &&
                interAdSearchRewardadDialog.isNotEmpty() &&
                com.welsalia.common.util.ConnectionUtils.isAdEnabled(interAdSearchRewardadDialog)
            if (showDialog) {
                // Under the gate, non-VIP users get the dialog built by QueryDialogInitializer
                // instead of the result page.
                if (AdManager.isVip(MyApplication.getInstance())) {
                    //如果不显示激励，直接显示结果页
                    ShowReSultFragment.Launcher.start(
                        this,
                        bean!!,
                        queryType
                    )
                } else {
                    com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory.bindDialog(QueryDialogInitializer(this)).show(this)
                }
            } else {
                //未登录，跳转登陆页面
                if (!AdManager.isLogin(this)) {
                    LoginActivity.LoginLauncher.startWithDefaultChannels(this)
                } else {
                    // Logged-in users outside the gate watch the search reward ad, with
                    // ShowResultAction passed as its callback.
                    showRewardAd(ShowResultAction(this), AdConstants.AdOption.rewardAdSearch)
                }
            }
        }

    }
}
