/*
 * Home screen that shows search history in a two-column grid and a list of knowledge entries, both
 * from a HomeViewModel scoped to this fragment. setupRecyclerView installs the grid and the shared
 * history adapter, then re-observes historyList and toggles the empty view. It runs from
 * initObserver and again on every resume. Knowledge entries go into HomeKnowledgeAdapter in
 * initObserver, and their clicks, wired in initRequest, open KnowledgeActivity by position.
 * onItemClick opens QueryActivity for a preset but rejects taps that come within 1500 ms of the
 * previous one, tracked through the ClickGuard timestamp.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.history.HomeItemClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.mh.AdapterUtils
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.pellalor.qycc.BR
import com.pellalor.qycc.R
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.databinding.FragmentHomeBinding
import com.pellalor.qycc.ui.activity.KnowledgeActivity
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.adapter.HomeKnowledgeAdapter
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.HomeViewModel

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_POS = 0
    }

    // 从本页面的 ViewModelStore 中获取 ViewModel
    private val viewModelLazy: Lazy<HomeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // The owner wraps this fragment's own ViewModelStore, so the view model belongs to this
        // fragment instance and is not shared with the activity.
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            HomeViewModel::class, null
        )
    }
    /**
     * The knowledge adapter is created on first use. initObserver fills it and initRequest
     * attaches its click handler, so both act on the same instance.
     */
    private val knowledgeAdapterLazy = lazy { HomeKnowledgeAdapter() }

    private val adapterLazy = lazy {
        object : CommonAdapter<SearchHistory>(
            BR.item, 0, 476, ListHelper.getSimpleItemCallback(), HomeItemClickListener(this), null
        ) {

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                submitList(viewModel.historyList.value)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_home
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Binds the layout to baseViewModel and routes the layout's click bindings to this
        // fragment.
        mViewBinding.viewModel = baseViewModel
        mViewBinding.onClickListener = this
    }

    override fun initObserver() {
        // 设置布局管理器——2列网格
        setupRecyclerView()
        // Item clicks later index knowledgeEntities again, so it must return the same order
        // as the list given here.
        AdapterUtils.setItems(knowledgeAdapterLazy.value, baseViewModel.knowledgeEntities)

        // 插屏广告
        showInterstitialAd(this, AdConstants.AdOption.interAdHome)
    }

    override fun initListener() {
    }

    override fun initRequest() {
        // 知识点点击跳转
        AdapterUtils.setOnItemClick(knowledgeAdapterLazy.value) { pos: Int ->
            val entity = baseViewModel.knowledgeEntities[pos]
            KnowledgeActivity.KnowledgeLauncher.start(requireActivity(), entity.id)
        }
    }

    override fun getViewModel(): HomeViewModel {
        return viewModelLazy.value
    }

    override fun onResume() {
        super.onResume()
        setupRecyclerView()
        // cache.value must be non-null here or !! throws. If nothing is cached, the query text
        // stays null.
        viewModel.queryText.value = viewModel.cache.value!!.queryByText(null)?.lastOrNull()?.mCreateText
    }

    /**
     * 点击跳转查询页面，快速重复点击时给出提示
     */
    fun onItemClick(pos: Int) {
        val currentTimeMillis = System.currentTimeMillis()
        // The window is inclusive: a tap exactly 1500 ms after the last one counts as fast, while
        // 1501 ms does not.
        val isFastClick = currentTimeMillis - ClickGuard.lastClickTime <= 1500L
        // The timestamp is updated even for rejected taps, so each tap is compared with the one
        // just before it. For example, with taps at 0, 1000 and 2400 ms, the second and third are
        // both rejected, and a tap passes only after a gap of more than 1500 ms.
        ClickGuard.lastClickTime = currentTimeMillis
        if (isFastClick) {
            ToastUtils.toast(this, "不能快速多次点击哦～")
            return
        }
        // pos must be a valid index into presets, or the lookup throws before anything is
        // launched.
        QueryActivity.Launcher.start(requireActivity(), pos, viewModel.presets[pos])
    }

    /**
     * 设置布局管理器——2列网格
     */
    fun setupRecyclerView() {
        // Each call makes a new GridLayoutManager, replacing the previous one with another
        // two-column layout.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapterLazy.value
        val adapter = adapterLazy.value
        // Called on every resume: the earlier observer goes first, so only one submits the list.
        viewModel.historyList.removeObservers(this)
        viewModel.historyList.observe(this) { list ->
            adapter.submitList(list)
            // A null list and an empty list both show the empty view; one or more items hide it.
            if (list.isNullOrEmpty()) {
                binding.empty.visibility = View.VISIBLE
            } else {
                binding.empty.visibility = View.GONE
            }
        }
    }

}
