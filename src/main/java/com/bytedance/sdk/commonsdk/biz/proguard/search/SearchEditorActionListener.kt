/*
 * Handles the search key on the query screen. Every editor action copies the text into the view
 * model's bean input and query. Only the search action saves history and then picks a path. When
 * ads are on and the search option is set and enabled, VIP users go straight to results and others
 * get the query dialog. Otherwise logged-in users watch a reward ad whose close action shows
 * results, and logged-out users go to login.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.welsalia.common.AdManager
import com.welsalia.common.util.ConnectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DialogFactory
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.constant.AdConstants
import androidx.lifecycle.viewModelScope
import com.pellalor.qycc.ui.activity.QueryDialogInitializer
import com.pellalor.qycc.viewmodel.SaveSearchHistoryTask
import kotlinx.coroutines.launch
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.fragment.ShowReSultFragment

class SearchEditorActionListener(val activity: QueryActivity) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.viewModel.bean?.input?.set(v.text.toString())
        activity.viewModel.query.value = v.text.toString()

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Saving runs in viewModelScope, so it is cancelled if the view model is cleared.
            activity.viewModel.viewModelScope.launch { SaveSearchHistoryTask(true, activity.viewModel).run() }
            // 插屏广告
            val interAdSearchRewardadDialog = AdConstants.AdOption.interAdSearchRewardadDialog
            // This is true when ads are off, or when the option is empty or not enabled; in that
            // case the reward-ad path is used.
            val useInterCallback =
                ConnectionUtils.isAdDisabled() || interAdSearchRewardadDialog.isEmpty() || !ConnectionUtils.isAdEnabled(interAdSearchRewardadDialog)
            if (!useInterCallback) {
                if (AdManager.isVip(MyApplication.getInstance())) {
                    activity.viewModel.reloadHistory()

                    ShowReSultFragment.Launcher.start(
                        activity,
                        bean = activity.bean!!,
                        queryType = activity.queryType
                    )
                } else {
                    DialogFactory.bindDialog(QueryDialogInitializer(activity)).show(activity)
                }
            } else {
                if (AdManager.isLogin(activity)) {
                    activity.showRewardAd(
                        onClose = com.pellalor.qycc.ui.activity.ResultClickAction(activity),
                        key = AdConstants.AdOption.rewardAdSearch
                    )
                } else {
                    LoginActivity.LoginLauncher.startWithDefaultChannels(activity)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the TextView still runs its default
        // handling.
        return false
    }
}
