/*
 * Opens ShowFragment from the creation fragment's activity; aiBean must already be non-null.
 */
package com.pellalor.qycc.ui.fragment

class CreationShowAction(private val fragment: CreationFragment) : () -> Unit {
    override fun invoke() {
        ShowFragment.Launcher.start(fragment.requireActivity(), fragment.mViewModel.aiBean!!)
    }
}
