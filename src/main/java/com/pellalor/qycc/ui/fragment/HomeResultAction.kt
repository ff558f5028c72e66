package com.pellalor.qycc.ui.fragment

import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.database.table.SearchHistory

class HomeResultAction(private val fragment: HomeFragment, private val bean: SearchHistory) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException unless presets[1] is an AiIBean.
        ShowReSultFragment.Launcher.start(fragment, fragment.mViewModel.presets[1] as AiIBean, bean.type)
    }
}
