package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.AppBarOffsetListener
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.databinding.FragmentBaseListWithHeaderBinding

/**
 * A list page with a header that scrolls away above the list; pull-to-refresh works only while
 * the header is fully shown.
 */
abstract class BaseListWithHeaderFragment<VM : BaseListViewModel<T>, T> :
    BaseListFragment<FragmentBaseListWithHeaderBinding, VM, T>() {

    /**
     * The header view, inflated into [parent] without attaching it.
     */
    abstract fun createHeader(inflater: LayoutInflater, parent: ViewGroup): View

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBaseListWithHeaderBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): RecyclerView = getBinding().recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout = getBinding().refreshLayoutView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.headerContainer.addView(createHeader(layoutInflater, binding.headerContainer))
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        super.onViewCreated(view, savedInstanceState)
    }
}
