/*
 * One click listener serves four kinds of target, chosen by type. Type 0 runs an adapter's item
 * action, type 1 sends a back press to the shortcut-uninstall activity, type 2 retries a
 * load-more, and any other type dismisses a message dialog after a delay. The target is untyped,
 * so it must match the type or the cast throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.pellalor.qycc.ui.base.DelayedDismissTask
import com.pellalor.qycc.ui.dialog.MessageDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ActionClickListener : View.OnClickListener {

    val type: Int
    val target: Any?

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
        val adapter: BaseAdapter<*> = target as BaseAdapter<*>
        val itemAction = adapter.itemAction()
        // When the adapter has no item action, the click does nothing.
        if (itemAction != null) itemAction.onAction()
            }
            1 -> {
                (target as AhzyShortcutUninstallActivity).onBackPressed()
            }
            2 -> {
                val loadMoreController = target as BaseLoadMoreModule
                val loadMoreStatus = loadMoreController.loadMoreStatus
                // Only the Fail and Complete states restart loading, so taps made while a load is
                // already running are ignored.
                if (loadMoreStatus == LoadMoreStatus.Fail || loadMoreStatus == LoadMoreStatus.Complete) {
                    loadMoreController.loadMoreToLoading()
                }
            }
            else -> {
                val dialog = target as MessageDialog
                // Dialogs without autoDismiss stay open. The delayed task runs in the dialog's
                // lifecycleScope, so it is cancelled if that lifecycle is destroyed first.
                if (dialog.autoDismiss) {
                    dialog.lifecycleScope.launch(block = DelayedDismissTask(300L, dialog))
                }
            }
        }
    }
}
