/*
 * Dispatches clicks by type code: 0 reloads a fragment's view model, 1 closes the web page's
 * activity with a cancelled result, 2 runs a stored lambda, and any other code starts a query from
 * QuiryAllActivity. In that last case, and only when queryIndex is 1, a rewarded-ad dialog is
 * shown if ads allow it; otherwise the web page opens directly.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.app.Activity
import android.view.View
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.common.AdManager
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.ConnectionUtils
import com.bytedance.sdk.commonsdk.biz.proguard.log.Logger
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.data.constant.AdConstants
import com.pellalor.qycc.ui.activity.QuiryAllActivity
import com.pellalor.qycc.ui.activity.RewardCheckCallback
import com.pellalor.qycc.ui.dialog.QueryDialog

class RouterClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as BaseVMFragment<*, *>).getViewModel().reload()
            1 -> {
                val activity = (target as WebPageFragment).activity
                // The activity is null when the fragment is detached; skipping finishing
                // activities avoids a second finish, and both cases only log.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    Logger.d("IntentUtils activity is null or is finishing")
                }
            }

            2 -> (target as () -> Unit).invoke()
            else -> (target as QuiryAllActivity).run {
                // Any other index makes the click do nothing.
                if (queryIndex.value == 1) {
                    val rewardAdSearch = AdConstants.AdOption.rewardAdSearch
                    // While the app is audited (ads off) there is never a rewarded dialog.
                    val rewardBoolean = if (!ConnectionUtils.isAdDisabled()) {
                        // The rewarded path needs a user who is not VIP, a non-empty ad option
                        // and that key switched on. Otherwise the web page opens.
                        !AdManager.isVip(MyApplication.getInstance()) && rewardAdSearch.isNotEmpty() && ConnectionUtils.isAdEnabled(rewardAdSearch)
                    } else {
                        false
                    }
                    // Example: a non-VIP user with a non-empty, enabled rewardAdSearch key and ads
                    // not disabled gets the dialog; a VIP user goes straight to the web page.
                    if (rewardBoolean) {
                        QueryDialog(RewardCheckCallback(this)).show(supportFragmentManager, "QueryDialog")
                    } else {
                        WebPageFragment.start(
                            this,
                            "https://www.tianyancha.com/s/toubiao",
                            "查投标",
                            120,
                        )
                    }
                }
            }
        }
    }
}
