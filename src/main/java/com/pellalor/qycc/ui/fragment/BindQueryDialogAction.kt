/*
 * Prepares a query dialog before it is shown: sets its layout, passes a width fraction of 0.8, and
 * installs the binder that wires its buttons.
 */
package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.R
import com.pellalor.qycc.databinding.DialogQueryBinding
import com.rainy.dialog.CommonBindDialog

class BindQueryDialogAction(private val fragment: CreationFragment) : (CommonBindDialog<DialogQueryBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogQueryBinding>) {
        dialog.apply {
            layoutId = R.layout.dialog_query
            setWidthPercent(0.8f)
            // The binder gets this same dialog, so its handlers can act on it.
            bindAction = QueryDialogClickAction(fragment, dialog)
        }
    }
}
