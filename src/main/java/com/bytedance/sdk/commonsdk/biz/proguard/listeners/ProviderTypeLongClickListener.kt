package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.provider.ProviderBinder
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderTypeLongClickListener(
    val helper: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<Any>,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = helper.bindingAdapterPosition
        if (position != -1) {
            val itemViewType = helper.itemViewType
            // This throws if no provider is registered for this view type or if it is not a
            // ProviderBinder.
            val provider = adapter.mItemProviders[itemViewType] as ProviderBinder
            adapter.data[position]
        }
        return false
    }
}
