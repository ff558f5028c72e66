/*
 * Passes a long press to the adapter's long-click callback, with the pressed view given as both
 * arguments. When no callback is set, nothing runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener : View.OnLongClickListener {
    val adapter: BaseAdapter<*>
    val item: Any?
    val holder: BaseViewHolder<*>

    constructor(
        adapter: BaseAdapter<*>,
        holder: BaseViewHolder<*>,
        item: Any?
    ) : super() {
        this.adapter = adapter
        this.item = item
        this.holder = holder
    }

    override fun onLongClick(v: View): Boolean {
        adapter.itemLongClickCallback()?.onItemLongClick(v,v)
        // The event is reported as not consumed, whether or not a callback ran.
        return false
    }

}
