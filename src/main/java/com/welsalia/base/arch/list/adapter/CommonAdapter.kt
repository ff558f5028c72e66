/*
 * Binds rows of data-binding layouts. onBindViewHolder sets the item, and optionally the position
 * and callback, as layout variables. It then attaches tap and long-press listeners that report to
 * the adapter's callbacks.
 */
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemLongClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ItemClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ItemLongClickListener

/**
 * Binds each row's item to the layout variable [variableId], its position to [positionVariableId]
 * and the row callback to [callbackVariableId] (0 where the layout has none), and reports taps.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    private val positionVariableId: Int,
    private val callbackVariableId: Int,
    diffCallback: DiffUtil.ItemCallback<T>,
    itemClickCallback: ItemClickCallback<T>?,
    itemLongClickCallback: ItemLongClickCallback?
) : BaseAdapter<T>(diffCallback, itemClickCallback, itemLongClickCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(variableId, item)
        // An id of 0 skips the variable, for layouts that declare none.
        if (positionVariableId != 0) binding.setVariable(positionVariableId, position)
        if (callbackVariableId != 0) binding.setVariable(callbackVariableId, itemClickCallback())
        // New listeners on each bind carry the current item, so a recycled row reports the item it
        // now shows.
        binding.root.setOnClickListener(ItemClickListener(this, holder, item))
        binding.root.setOnLongClickListener(ItemLongClickListener(this, holder, item))
        // Applies the bindings now, so the row is drawn with its new item rather than a frame
        // later.
        binding.executePendingBindings()
    }
}
