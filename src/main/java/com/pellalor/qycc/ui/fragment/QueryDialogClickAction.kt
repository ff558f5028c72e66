/*
 * Attaches click handlers to the query dialog's cancel, vip and reward views once its binding is
 * ready; each handler gets the creation fragment and the shown Dialog.
 */
package com.pellalor.qycc.ui.fragment

import android.app.Dialog
import com.pellalor.qycc.databinding.DialogQueryBinding
import com.rainy.dialog.CommonBindDialog

class QueryDialogClickAction(
    private val fragment: CreationFragment,
    private val bindDialog: CommonBindDialog<DialogQueryBinding>
) : (DialogQueryBinding, Dialog) -> Unit {
    override fun invoke(dialogQueryBinding: DialogQueryBinding, dialog: Dialog) {
        dialogQueryBinding.cancel.setOnClickListener(
            com.bytedance.sdk.commonsdk.biz.proguard.listeners.MultiClickListener(2, fragment, dialog)
        )
        dialogQueryBinding.vip.setOnClickListener(
            com.bytedance.sdk.commonsdk.biz.proguard.q2.DialogClickListener(fragment, dialog, 4)
        )
        // Only the reward handler also gets the CommonBindDialog wrapper, beside the raw Dialog
        // passed in.
        dialogQueryBinding.reward.setOnClickListener(
            com.bytedance.sdk.commonsdk.biz.proguard.listeners.BindDialogClickListener(1, fragment, dialog, bindDialog)
        )
    }
}
