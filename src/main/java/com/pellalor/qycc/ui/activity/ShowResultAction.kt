/*
 * Opens ShowReSultFragment with the activity's bean and queryType; a null bean makes !! throw.
 */
package com.pellalor.qycc.ui.activity

import com.pellalor.qycc.ui.fragment.ShowReSultFragment

class ShowResultAction(private val activity: QueryActivity) : () -> Unit {
    override fun invoke() {
        ShowReSultFragment.Launcher.start(
            activity,
            activity.bean!!,
            activity.queryType
        )
    }
}
