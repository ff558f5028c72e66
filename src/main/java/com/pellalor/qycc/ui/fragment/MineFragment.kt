/*
 * Connects a mine-screen subclass to its data-bound layout: onViewCreated gives the binding the
 * view lifecycle, this fragment as click listener and a view model, and the two overrides hand
 * that binding's version text and the same view model back to the parent class.
 */
package com.pellalor.qycc.ui.fragment

import com.bytedance.sdk.commonsdk.biz.proguard.viewmodelprovider.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.pellalor.qycc.databinding.FragmentMineBinding
import com.pellalor.qycc.viewmodel.MineViewModel

class MineFragment : AhzyMineFragment() {

    // Resolved from this fragment's own ViewModelStore on first access.
    private val mineViewModel: MineViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null,
            { ViewModelOwner(viewModelStore) },
            MineViewModel::class,
            null
        )
    }
    /**
     * The cast fails on first access if the parent's binding is not this layout.
     */
    private val binding by lazy { getViewBinding() as FragmentMineBinding }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this@MineFragment.getViewLifecycleOwner()
        binding.onClickListener = this
        binding.viewModel = mineViewModel

    }

    override fun getVersionView(): TextView {
        return binding.tvVersion
    }

    override fun getViewModel(): BaseViewModel {
        return mineViewModel
    }


}
