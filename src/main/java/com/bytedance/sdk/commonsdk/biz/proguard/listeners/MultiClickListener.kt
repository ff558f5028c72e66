/*
 * Click handler whose behavior depends on kind. Kind 0 forwards a row click to the binder for the
 * row's view type, and kind 1 opens the VIP screen from a query activity. Any other kind shows an
 * interstitial ad on a creation fragment. For every kind other than 0, the optional dialog is
 * cancelled afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.fragment.CreationFragment
import com.pellalor.qycc.ui.fragment.VipFragment

class MultiClickListener(
    val kind: Int,
    val first: Any,
    val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                var position = holder.bindingAdapterPosition
                // RecyclerView.NO_POSITION is returned when the holder is no longer bound to a row.
                if (position != RecyclerView.NO_POSITION) {
                    // With two header rows, adapter position 5 becomes data index 3; header rows
                    // give negative indices that getOrNull rejects.
                    position -= adapter.headerLayoutCount
                    val binder = adapter.getItemBinder(holder.itemViewType)
                    if (adapter.data.getOrNull(position) != null) {
                        binder.onClick(holder, v, adapter.data[position], position)
                    }
                }
            }

            1 -> {
                val context = first as QueryActivity
                val dialog = second as Dialog?
                VipFragment.VipLauncher.show(context)
                dialog?.cancel()
            }
            else -> {
                val fragment = first as CreationFragment
                val dialog = second as Dialog?
                fragment.showInterstitialAd(AdConstants.AdOption.interAdSearchRewardClose)
                // Cancelled after the ad is requested; nothing happens here when no dialog was
                // given.
                dialog?.cancel()
            }
        }
    }
}
