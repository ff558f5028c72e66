/*
 * Forwards LiveData values to a target chosen by the type code: 0 passes a PageState to a
 * BaseVMFragment, 1 drives a BaseListFragment's refresh spinner, and any other code invokes the
 * target as a function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.BaseListFragment

class FragmentObserver(private val target: Any?, private val type: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as BaseVMFragment<*, *>).onPageStateChanged(value as PageState)
            // A null Boolean leaves the spinner unchanged.
            1 -> (target as BaseListFragment<*, *, *>).run { (value as Boolean?)?.let { swipeRefreshLayout?.isRefreshing = it } }
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
