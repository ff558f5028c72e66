/*
 * Runs a paged list page. onCreateView inflates the subclass's binding, and onViewCreated wires
 * the adapter, scroll-to-end paging and pull-to-refresh to the view model, feeds its rows to the
 * adapter and then starts the first load. The binding and refresh layout exist only between
 * onCreateView and onDestroyView.
 */
package com.welsalia.base.arch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.FragmentObserver
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.typeArgument
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A page showing the rows of its [BaseListViewModel] (from Koin) in a list, pulled down to refresh
 * and scrolled to its end to load more.
 */
abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseFragment() {

    private var bindingHolder: VB? = null

    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Found as the first type argument extending BaseListViewModel and scoped to the fragment, so
     * it keeps its rows when the view is recreated.
     */
    @Suppress("UNCHECKED_CAST")
    val listViewModel: VM by lazy {
        getViewModel(null, null, { ViewModelOwner(viewModelStore, this) },
            typeArgument(this, BaseListViewModel::class.java).kotlin, null) as VM
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun getRecyclerView(): RecyclerView

    open fun getRefreshLayout(): SwipeRefreshLayout? = null

    abstract fun createAdapter(): BaseAdapter<T>

    fun getBinding(): VB = bindingHolder ?: throw IllegalStateException("$this has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = inflateBinding(inflater, container)
        bindingHolder = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createAdapter()
        val recyclerView = getRecyclerView()
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on a downward scroll that has reached the end, that is, when the list
                // cannot scroll further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) listViewModel.loadMore()
            }
        })
        swipeRefreshLayout = getRefreshLayout()?.apply { setOnRefreshListener { listViewModel.refresh() } }
        listViewModel.items.observe(viewLifecycleOwner) { adapter.submitList(it) }
        listViewModel.refreshing.observe(viewLifecycleOwner, FragmentObserver(this, 1))
        // Arguments reach the view model before reload, so loadPage can use them. reload fetches
        // page 0 again each time the view is created.
        listViewModel.initArguments(arguments)
        listViewModel.reload()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after its view is destroyed.
        swipeRefreshLayout = null
        bindingHolder = null
    }
}
