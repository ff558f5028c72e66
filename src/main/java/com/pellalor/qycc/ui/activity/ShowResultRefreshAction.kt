/*
 * Opens ShowReSultFragment with the activity's bean, which must be non-null, and queryType, then
 * reloads the view model's history.
 */
package com.pellalor.qycc.ui.activity

import com.pellalor.qycc.ui.fragment.ShowReSultFragment

class ShowResultRefreshAction(private val activity: QueryActivity) : () -> Unit {
    override fun invoke() {
        ShowReSultFragment.Launcher.start(
            activity,
            activity.bean!!,
            activity.queryType
        )

        activity.mViewModel.reloadHistory()
    }
}
