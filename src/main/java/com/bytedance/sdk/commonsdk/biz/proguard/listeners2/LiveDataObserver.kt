/*
 * Forwards LiveData values: type 0 sends a PageState to a BaseVMActivity's onPageStateChanged, and
 * any other type invokes the target as a one-argument function.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import androidx.lifecycle.Observer
import com.welsalia.base.arch.BaseVMActivity

class LiveDataObserver(private val target: Any?, private val type: Int) :
    Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as BaseVMActivity<*, *>).onPageStateChanged(value as PageState)
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }
}
