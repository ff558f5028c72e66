/*
 * Passes a click on a list row to the adapter's item-click callback, with the holder's root view,
 * the clicked view and the item stored at construction. When no callback is set, the click does
 * nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemClickListener : View.OnClickListener {
    val adapter: BaseAdapter<*>
    val holder: BaseViewHolder<*>
    val item: Any?

    constructor(
        adapter: BaseAdapter<*>,
        holder: BaseViewHolder<*>,
        item: Any?
    ) : super() {
        this.adapter = adapter
        this.holder = holder
        this.item = item
    }

    override fun onClick(v: View) {
        adapter.itemClickCallback()?.onItemClick(holder.binding.root,v,item)
    }

}
