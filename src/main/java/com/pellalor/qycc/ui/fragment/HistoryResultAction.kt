/*
 * Opens the result screen with the view model's second preset and the history entry's type; no
 * other field of the entry is used.
 */
package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.database.table.SearchHistory

class HistoryResultAction(private val fragment: HistoryFragment, private val bean: SearchHistory) : () -> Unit {
    override fun invoke() {
        // Throws IndexOutOfBounds if the list is short.
        val preset = fragment.mViewModel.presets[1]
        ShowReSultFragment.Launcher.start(fragment, preset, bean.type)
    }
}
