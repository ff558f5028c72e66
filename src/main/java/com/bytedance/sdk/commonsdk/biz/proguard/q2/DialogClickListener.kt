/*
 * One click listener serves several dialogs and list rows, and an integer type decides how the
 * untyped dialog and context arguments are cast. Types 0 and 1 dismiss the dialog and then resume
 * the splash launch or call a callback. Type 2 forwards a row click to a BaseQuickAdapter item
 * listener, type 3 shows a reward ad and cancels the dialog, and any other value opens the VIP
 * screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.q2

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.module.AhzySplashActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.activity.ShowResultRefreshAction
import com.pellalor.qycc.ui.fragment.CreationFragment
import com.pellalor.qycc.ui.fragment.VipFragment

class DialogClickListener(private val type: Int, private val dialog: Any?, private val context: Any?) :
    View.OnClickListener {

    /**
     * Reorders the arguments into the primary (type, dialog, context) order.
     */
    constructor(context: Any?, dialog: Dialog?, type: Int) : this(type, dialog, context)

    override fun onClick(v: View?) {
    // Each branch casts context and dialog to the types it expects, so a mismatched pairing throws
    // ClassCastException when clicked.
    when (type) {
        0 -> {
            val activity = context as AhzySplashActivity
            (dialog as Dialog?)?.dismiss()
            AhzySplashActivity.continueLaunch(activity)
        }

        1 -> {
            val agreeCallback = context as () -> Unit
            (dialog as Dialog?)?.dismiss()
            agreeCallback.invoke()
        }

        2 -> {
            (context as BaseQuickAdapter<*, *>).run {
                // For type 2, the dialog slot carries the clicked row's view holder.
                val index = (dialog as BaseViewHolder).bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION && v != null) {
                    // Adapter positions count header views, so with one header, a holder at
                    // position 3 reports item 2.
                    val position = index - headerLayoutCount
                    getOnItemClickListener()?.onItemClick(this, v, position)
                }
            }
        }
        
        3 -> {
            val activity: QueryActivity = context as QueryActivity
            val currentDialog = dialog as Dialog?

            // 显示广告
            val action = ShowResultRefreshAction(activity)
            activity.showRewardAd(action, AdConstants.AdOption.rewardAdSearch)

            // 关闭弹框
            currentDialog?.cancel()
        }

        else -> {
            val fragment: CreationFragment = context as CreationFragment
            val currentDialog = dialog as Dialog?

            VipFragment.VipLauncher.show(fragment.requireActivity())
            // 关闭弹框
            currentDialog?.cancel()
        }
        
    }
    }
}
