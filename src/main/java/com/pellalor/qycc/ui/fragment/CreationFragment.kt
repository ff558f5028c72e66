/*
 * Shows the items of viewModel.aiBean as a grid of tabs and tracks which tab is selected. After
 * the activity is created, it binds itself and the view model into the layout and calls
 * showInterstitialAd. When the list has items, it also builds the grid adapter, with this fragment
 * as the item click callback. A tap hides the keyboard and marks the matching tab as selected.
 * Each resume refreshes the shared ad flag and the use and free counters, then publishes the
 * newest cached text for the bean's text.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.welsalia.common.AdManager
import com.welsalia.common.AhzyApplication
import com.pellalor.qycc.BR
import com.pellalor.qycc.R
import com.pellalor.qycc.data.bean.TabItem
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.FragmentCreationBinding
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.util.SyncFreeCountTask
import com.pellalor.qycc.util.SyncUseCountTask
import com.pellalor.qycc.viewmodel.CreateViewModel
import kotlinx.coroutines.launch

class CreationFragment : BaseFragment<FragmentCreationBinding, CreateViewModel>(),
    com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback<TabItem> {
    /**
     * NONE skips locking, so this must first be read on the main thread; the model is tied to this
     * fragment's own viewModelStore.
     */
    private val createViewModel: CreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            CreateViewModel::class,
            null
        )
    }

    override fun getViewModel(): CreateViewModel = createViewModel

    override fun initView() {}

    override fun initListener() {}

    override fun initObserver() {}

    override fun onItemClick(itemView: View, view: View, item: TabItem) {
        // hide the soft keyboard before switching the selected tab
        val layout1: View = mViewBinding.layout1
        val imm =
            layout1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(layout1.windowToken, 0)
        // Names are compared with equals, so every entry whose name matches the tapped one is
        // selected and all others are cleared; a null aiBean or list changes nothing.
        viewModel.aiBean?.list?.forEach { item2 ->
            item2.mSelect.set(item2.mName.equals(item.mName))
        }
    }

    override fun initData() {}

    override fun initRequest() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.vm = viewModel
        showInterstitialAd(AdConstants.AdOption.interAdSearchTool)
        if (!viewModel.aiBean?.list.isNullOrEmpty()) {
            // The first argument is 2 when the list has fewer than 3 items (2 items give 2) and 3
            // otherwise (5 items give 3); the second is 10 dp in pixels.
            mViewBinding.recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                    if ((viewModel.aiBean?.list?.size
                            ?: 0) < 3
                    ) 2 else 3, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(requireContext(), 10),
                )
            )
            // The adapter is set only for a non-empty list, so an empty list leaves the
            // RecyclerView without an adapter.
            mViewBinding.recyclerView.adapter =
                object : CommonAdapter<TabItem>(
                    BR.vm, 0, 476, ListHelper.getSimpleItemCallback<TabItem>(),
                    this,
                    null
                ) {
                    override fun getLayoutId(): Int = R.layout.layout_recycler_item_tab
                }.apply {
                    submitList(viewModel.aiBean?.list)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        val scope = com.bytedance.sdk.commonsdk.biz.proguard.mh.AiUseCounters
        scope.adEnabled.set(AdManager.isAdEnabled(scope.application.value as AhzyApplication))
        // Each counter is either refreshed by a launched task when sync is enabled or reset to 0;
        // the two checks run separately.
        if (AdManager.isSyncEnabled(scope.application.value as AhzyApplication)) {
            scope.launch(block = SyncUseCountTask())
        } else {
            scope.useCount.set(0)
        }
        if (AdManager.isSyncEnabled(scope.application.value as AhzyApplication)) {
            scope.launch(block = SyncFreeCountTask())
        } else {
            scope.freeCount.set(0)
        }
        // Only the last entry of the list is shown; with none, nothing is.
        viewModel.resultLiveData.value =
            viewModel.cache.value.queryByText(viewModel.aiBean?.text)
                ?.lastOrNull()?.mCreateText
    }
}
