/*
 * Handles a tap on a search history row by loading its text into the search input. It then sends
 * non-VIP users to login and shows VIP users a search reward ad.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.history

import android.view.View
import com.welsalia.common.AdManager
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemClickCallback
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.database.table.SearchHistory
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.ui.fragment.HistoryFragment
import com.pellalor.qycc.ui.fragment.HistoryResultAction

class HistoryItemClickListener(private val fragment: HistoryFragment) : ItemClickCallback<Any?> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: Any?
    ) {
        // A null item or one of any other type makes this cast throw.
        val searchHistory = item as SearchHistory
        // Needs at least two presets; when the second preset has no input, the text is not set,
        // but the flow goes on.
        fragment.viewModel.presets[1].input?.set(searchHistory.history)
        // VIP users reach showRewardAd with a HistoryResultAction built from this fragment and the
        // tapped entry.
        if (!AdManager.isVip(fragment.requireContext())) {
            LoginActivity.LoginLauncher.startWithDefaultChannels(fragment)
        } else {
            fragment.showRewardAd(
                HistoryResultAction(fragment, searchHistory),
                AdConstants.AdOption.rewardAdSearch
            )
        }
    }
}
