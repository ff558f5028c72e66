/*
 * Long-press handler that maps a RecyclerView row to its data item and forwards the press to the
 * binder registered for the row's view type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemLongClickListener(
    val holder: BaseViewHolder,
    val adapter: BaseBinderAdapter,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        var position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            position -= adapter.headerLayoutCount
            val binder = adapter.getItemBinder(holder.itemViewType)
            // Returns false, leaving the press unconsumed, when the index has no item.
            val item = adapter.data.getOrNull(position) ?: return false
            return binder.onLongClick(holder, v, item, position)
        }
        return false
    }
}
