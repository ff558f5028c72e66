/*
 * Handles long presses in two modes chosen by type. Type 0 passes the holder's root view and the
 * pressed view to a BaseAdapter's long-click callback. Any other type gives a BaseBinderAdapter
 * row to its BaseItemBinder, but only while the holder still points at an existing data entry.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder as QuickViewHolder
import kotlin.collections.getOrNull

class LongClickActionListener : View.OnLongClickListener {

    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        type: Int,
        first: Any?,
        second: Any?,
        third: Any?
    ) : super() {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    override fun onLongClick(v: View): Boolean {
        when (type) {
            0 -> {
                val adapter = first as BaseAdapter<*>
                val holder = second as BaseViewHolder<*>
                adapter.itemLongClickCallback()?.onItemLongClick(holder.binding.root, v)
            }

            else -> {
                val baseViewHolder = first as QuickViewHolder
                val adapter = second as BaseBinderAdapter
                @Suppress("UNCHECKED_CAST")
                val itemProvider = third as BaseItemBinder<Any, QuickViewHolder>
                // The position is NO_POSITION when the holder is not bound to an adapter position,
                // for example while a layout update is pending.
                var position = baseViewHolder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    position -= adapter.headerLayoutCount
                    // getOrNull guards against positions past the end of the data and against null
                    // entries: position 5 in a list of 5 items gives null, and the press is
                    // skipped.
                    val item = adapter.data.getOrNull(position)
                    if (item != null) {
                        return itemProvider.onChildLongClick(baseViewHolder, v, item, position)
                    }
                }
            }
        }
        // Type 0, and a row that is gone, report the long press as not consumed.
        return false
    }

}
