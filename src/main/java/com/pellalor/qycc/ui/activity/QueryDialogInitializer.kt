/*
 * Sets up the query dialog for QueryActivity when the dialog builder invokes it. It picks the
 * dialog_query layout and 80% width. Once the view is bound, it gives the cancel, vip and reward
 * buttons listeners that each hold the activity and the shown Dialog.
 */
package com.pellalor.qycc.ui.activity

import android.app.Dialog
import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.DialogQueryBinding
import com.rainy.dialog.CommonBindDialog

class QueryDialogInitializer(private val activity: QueryActivity) : (CommonBindDialog<DialogQueryBinding>) -> Unit {
    override fun invoke(bind: CommonBindDialog<DialogQueryBinding>) {
        bind.layoutId = R.layout.dialog_query
        bind.setWidthPercent(0.8f)

        // 点击事件
        bind.onBind { binding: DialogQueryBinding, dialog: Dialog ->
            binding.cancel.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.d3.QueryDialogCancelListener(activity, dialog))
            binding.vip.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.listeners.MultiClickListener(1, activity, dialog))

            //看广告
            binding.reward.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.q2.DialogClickListener(activity, dialog, 3))
        }
    }
}
