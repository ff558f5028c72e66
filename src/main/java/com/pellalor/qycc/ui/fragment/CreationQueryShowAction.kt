/*
 * Opens ShowFragment for the creation view model's current aiBean, launched from the query
 * dialog's host activity; aiBean must be set first, or the !! throws.
 */
package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.databinding.DialogQueryBinding
import com.rainy.dialog.CommonBindDialog

class CreationQueryShowAction(
    private val fragment: CreationFragment,
    private val bindDialog: CommonBindDialog<DialogQueryBinding>
) : () -> Unit {
    override fun invoke() {
        ShowFragment.Launcher.start(bindDialog.requireActivity(), fragment.mViewModel.aiBean!!)
    }
}
