/*
 * Long-press handler for a whole row of a multi-type provider adapter. It converts the holder's
 * adapter position into a data index and passes the item to the provider's onLongClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderTypeLongClickListener(
    val helper: BaseViewHolder,
    val adapter: BaseProviderMultiAdapter<Any>,
    val provider: BaseItemProvider<Any>,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        var position = helper.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            position -= adapter.headerLayoutCount
            // provider is the one the adapter registered for this row's view type.
            return provider.onLongClick(helper, v, adapter.data[position], position)
        }
        // An unbound holder reports NO_POSITION, so the press is left unconsumed.
        return false
    }
}
