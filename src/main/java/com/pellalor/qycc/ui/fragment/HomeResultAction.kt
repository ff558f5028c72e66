/*
 * Opens the result screen with the home view model's second preset and the entry's type, so
 * presets needs at least two items.
 */
package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.database.table.SearchHistory

class HomeResultAction(private val fragment: HomeFragment, private val bean: SearchHistory) : () -> Unit {
    override fun invoke() {
        ShowReSultFragment.Launcher.start(fragment, fragment.mViewModel.presets[1], bean.type)
    }
}
