package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

object DialogFactory {

    /**
     * A dialog set up by [init], ready to show.
     */
    @JvmStatic
    fun <VB : ViewDataBinding> bindDialog(init: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(init)
}
