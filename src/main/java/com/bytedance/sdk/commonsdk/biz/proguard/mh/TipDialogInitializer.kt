/*
 * Sets up the tip dialog by giving it its layout; one shared instance serves every caller.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mh

import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.DialogTipBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Sets up the tip dialog of the main screen.
 */
class TipDialogInitializer : (CommonBindDialog<DialogTipBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogTipBinding>) {
        // Sets only the layout; binding, texts and clicks are left as the dialog has them.
        dialog.layoutId = R.layout.dialog_tip
    }

    companion object {
        @JvmField
        val INSTANCE = TipDialogInitializer()
    }
}
