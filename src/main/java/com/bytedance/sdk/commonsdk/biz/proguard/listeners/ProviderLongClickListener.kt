/*
 * Long-press handler that maps a row's adapter position to its data index by subtracting the
 * header count, then forwards the press to the provider's child long-click handler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderLongClickListener(
    val helper: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<Any>,
    val provider: BaseItemProvider<Any>,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        var position = helper.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            position -= adapter.headerLayoutCount
            // The provider's return value tells whether the press was consumed.
            return provider.onChildLongClick(helper, v, adapter.data[position], position)
        }
        return false
    }
}
