/*
 * A data-bound report screen whose setup hooks are all empty. Its only work comes after the view
 * is created, when the binding gets this fragment as its page and the status bar is made
 * translucent. Its view model is resolved lazily from its own store and returned through
 * getViewModel.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import android.view.View
import com.pellalor.qycc.databinding.FragmentReportBinding
import com.pellalor.qycc.ui.base.BaseFragment
import com.pellalor.qycc.viewmodel.MineViewModel

class ReportFragment : BaseFragment<FragmentReportBinding, MineViewModel>() {
    // Resolved from this fragment's own ViewModelStore on first access.
    private val mineViewModel: MineViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            MineViewModel::class,
            null
        )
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

    override fun afterViewCreated(view: View, savedInstanceState: Bundle?) {
        super.afterViewCreated(view, savedInstanceState)
        getViewBinding().page = this
        // This applies to the host activity's window, not just to this fragment's view.
        com.qmuiteam.qmui.util.QMUIStatusBarHelper.translucent(requireActivity())
    }

    override fun getViewModel(): MineViewModel = mineViewModel
}
