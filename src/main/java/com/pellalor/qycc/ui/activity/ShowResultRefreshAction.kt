package com.pellalor.qycc.ui.activity

import com.pellalor.qycc.ui.fragment.ShowReSultFragment
import com.pellalor.qycc.viewmodel.QueryViewModel

class ShowResultRefreshAction(private val activity: QueryActivity) : () -> Unit {
    override fun invoke() {
        // bean must be non-null here or the !! throws before history is reloaded.
        ShowReSultFragment.Launcher.start(
            activity,
            activity.bean!!,
            activity.queryType
        )

        // The cast throws ClassCastException unless the activity holds a QueryViewModel.
        val vm = activity.mViewModel as QueryViewModel
        vm.reloadHistory()
    }
}
