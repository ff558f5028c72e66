/*
 * Shows the search history list for a HistoryViewModel taken from this fragment's own
 * ViewModelStore. After the view is created, the layout binding gets the page, the view model and
 * this fragment as lifecycle owner. observeHistoryList then attaches the shared adapter and starts
 * observing historyList. onResume repeats that observation and copies the newest cached entry's
 * text into queryText. While the page is visible, the list and the empty-state view follow every
 * change to the history.
 */
package com.pellalor.qycc.ui.fragment

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.history.HistoryItemClickListener
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.pellalor.qycc.BR
import com.pellalor.qycc.R
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.databinding.FragmentHistoryBinding
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.HistoryViewModel

class HistoryFragment : BaseFragment<FragmentHistoryBinding, HistoryViewModel>() {
    companion object
    {
        const val DEFAULT_INDEX = 0
    }

    // 从本页面的 ViewModelStore 中获取 ViewModel
    private val viewModelLazy: Lazy<HistoryViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the first read of viewModelLazy must happen
        // on one thread, as the lifecycle callbacks here do.
        getViewModel(null, null,
            { ViewModelOwner(viewModelStore, this) },
            HistoryViewModel::class, null
        )
    }

    /**
     * The adapter is built once on first use and reused by every observeHistoryList call, so
     * re-attaching it keeps the same instance. Item clicks go to a HistoryItemClickListener that
     * holds this fragment.
     */
    private val adapterLazy = lazy {
        object : CommonAdapter<SearchHistory>(
            BR.item, 0, 476, ListHelper.getSimpleItemCallback(), HistoryItemClickListener(this), null
        ) {

            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                submitList(viewModel.historyList.value)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_history
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initObserver() {
    }

    override fun initListener() {
    }

    override fun initRequest() {
    }

    override fun getViewModel(): HistoryViewModel {
        return viewModelLazy.value
    }

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        super.afterViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets LiveData bound in the layout refresh the views while this
        // fragment is active.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        QMUIStatusBarHelper.translucent(requireActivity())
        // This is the first observation; onResume calls observeHistoryList again, which is why
        // that method first clears the earlier observers.
        observeHistoryList()
    }

    override fun onResume() {
        super.onResume()
        observeHistoryList()
        // cache.value must be non-null here or !! throws. When the cache has no entries, the text
        // stays null.
        viewModel.queryText.value = viewModel.cache.value!!.queryByText(null)?.lastOrNull()?.mCreateText
    }

    fun observeHistoryList() {
        binding.recyclerView.adapter = adapterLazy.value
        val adapter = adapterLazy.value
        // Called on every resume: the earlier observer goes first, so only one submits the list.
        viewModel.historyList.removeObservers(this)
        viewModel.historyList.observe(this) { list ->
            adapter.submitList(list)
            // A null list and an empty list both show the noHistory view; one or more items hide
            // it.
            if (list.isNullOrEmpty()) {
                binding.noHistory.visibility = View.VISIBLE
            } else {
                binding.noHistory.visibility = View.GONE
            }
        }
    }

}
