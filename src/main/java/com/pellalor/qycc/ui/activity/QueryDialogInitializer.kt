package com.pellalor.qycc.ui.activity

import android.app.Dialog
import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.DialogQueryBinding
import com.rainy.dialog.CommonBindDialog

class QueryDialogInitializer(private val activity: QueryActivity) : (CommonBindDialog<DialogQueryBinding>) -> Unit {
    override fun invoke(bind: CommonBindDialog<DialogQueryBinding>) {
        // The layout must be dialog_query so onBind receives a DialogQueryBinding.
        bind.layoutId = R.layout.dialog_query
        // The dialog takes 80% of the available width.
        bind.setWidthPercent(0.8f)

        // 点击事件
        bind.onBind { v: DialogQueryBinding, d: Dialog ->
            v.cancel.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.d3.QueryDialogCancelListener(activity, d))
            // Each listener gets the dialog instance so the click can act on that dialog.
            v.vip.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.listeners.MultiClickListener(1, activity, d))

            //看广告
            v.reward.setOnClickListener(com.bytedance.sdk.commonsdk.biz.proguard.q2.DialogClickListener(activity, d, 3))
        }
    }
}
