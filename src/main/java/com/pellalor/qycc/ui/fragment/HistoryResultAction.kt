package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.database.table.SearchHistory

class HistoryResultAction(private val fragment: HistoryFragment, private val bean: SearchHistory) : () -> Unit {
    override fun invoke() {
        // Index 1 must hold an AiIBean. Otherwise this throws ClassCastException, or
        // IndexOutOfBounds if the list is short.
        val objDialog = fragment.mViewModel.presets[1]
        ShowReSultFragment.Launcher.start(fragment, objDialog as AiIBean, bean.type)
    }
}
