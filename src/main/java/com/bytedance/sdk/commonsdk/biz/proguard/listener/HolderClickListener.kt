/*
 * Handles clicks in two modes chosen by type. Type 0 passes the bound item, held in second, to the
 * adapter's item-click callback. Any other type dismisses an optional dialog and then runs an
 * optional callback, finishing the activity when there is no callback.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class HolderClickListener : View.OnClickListener {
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

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = first as BaseAdapter<*>
                val holder = third as BaseViewHolder<*>
                // Without a registered callback the click does nothing, and the clicked view is
                // passed as both view arguments.
                adapter.itemClickCallback()?.let {
                    holder.adapterPosition
                    it.onItemClick(v, v, second)
                }
            }

            else -> {
                val activity = third as FragmentActivity
                val dialog = first as Dialog?
                val afterDismiss = second as (() -> Unit)?
                dialog?.dismiss()
                // The elvis operator fires only when the callback is null, because invoke returns
                // Unit, so a supplied callback replaces finishing the activity.
                afterDismiss?.invoke() ?: activity.finish()
            }
        }
    }

}
