/*
 * Handles a click in one of two ways chosen by kind. Kind 0 forwards it to an item binder's
 * child-click handler for the clicked RecyclerView row. Any other kind starts a reward ad on a
 * creation fragment and then cancels a dialog. The constructor arguments are stored untyped and
 * cast only inside onClick.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.databinding.DialogQueryBinding
import com.pellalor.qycc.ui.fragment.CreationFragment
import com.pellalor.qycc.ui.fragment.CreationQueryShowAction
import com.rainy.dialog.CommonBindDialog

/**
 * kind 0 expects a BaseViewHolder, a BaseBinderAdapter and a BaseItemBinder. Any other value
 * expects a CreationFragment, an optional Dialog and a CommonBindDialog. A mismatch throws
 * ClassCastException only when the click arrives.
 */
class BindDialogClickListener(
    val kind: Int,
    val first: Any,
    val second: Any?,
    val third: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                @Suppress("UNCHECKED_CAST")
                val itemProvider = third as BaseItemBinder<Any, BaseViewHolder>
                var position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Adapter positions count header rows, so subtracting headerLayoutCount gives
                    // the data index; with one header, adapter position 3 maps to data[2].
                    position -= adapter.headerLayoutCount
                    // getOrNull skips the callback when the index falls outside data, as a header
                    // row's negative index does.
                    adapter.data.getOrNull(position)?.let { itemProvider.onChildClick(holder, v, it, position) }
                }
            }

            else -> {
                val fragment = first as CreationFragment
                val dialog = second as Dialog?
                @Suppress("UNCHECKED_CAST")
                val bindDialog = third as CommonBindDialog<DialogQueryBinding>
                val rewardAdSearch = AdConstants.AdOption.rewardAdSearch
                fragment.showRewardAd(
                    CreationQueryShowAction(fragment, bindDialog),
                    rewardAdSearch
                )
                // The dialog is cancelled after the ad is requested, and a null dialog is skipped.
                dialog?.cancel()
            }
        }
    }
}
