/*
 * Sets up the pay dialog. It sets the layout, blocks closing by back press or outside touch, and
 * installs PayDialogBinder to wire the buttons.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

object PayDialogInitializer : (CommonBindDialog<HuifuPayDialogBinding>)->Unit {
    override fun invoke(it: CommonBindDialog<HuifuPayDialogBinding>) {
        it.layoutId = R.layout.huifu_pay_dialog
        it.isCancelable = false
        it.setCanceledOnTouchOutside(false)
        it.bindAction = PayDialogBinder
    }
}
