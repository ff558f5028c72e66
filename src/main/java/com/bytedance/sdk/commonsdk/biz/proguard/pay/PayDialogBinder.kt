/*
 * Wires the pay dialog's buttons: cancel gets a DialogClickListener tied to the dialog, and
 * confirm gets a PayConfirmListener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Dialog
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.bytedance.sdk.commonsdk.biz.proguard.listener.DialogClickListener

object PayDialogBinder : (HuifuPayDialogBinding, Dialog) -> Unit {
    override fun invoke(binding: HuifuPayDialogBinding, dialog: Dialog) {
        binding.onClickCancel = DialogClickListener(dialog, 1)
        binding.onClickConfirm = PayConfirmListener(dialog)
    }
}
