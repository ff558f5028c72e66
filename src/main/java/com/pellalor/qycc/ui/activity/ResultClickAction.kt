/*
 * Callback object that reloads the query screen's search history, then opens the result fragment
 * with that screen's bean and query type.
 */
package com.pellalor.qycc.ui.activity

import com.pellalor.qycc.ui.fragment.ShowReSultFragment

// 展示结果逻辑
class ResultClickAction(private val queryActivity: QueryActivity) : () -> Unit {
    override fun invoke() {
        queryActivity.requireViewModel().reloadHistory()
        ShowReSultFragment.Launcher.start(
            queryActivity,
            queryActivity.bean!!,
            queryActivity.queryType
        )
    }
}
