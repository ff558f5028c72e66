package com.bytedance.sdk.commonsdk.biz.proguard.d3

import android.app.Dialog
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.search.EmptyAction
import com.pellalor.qycc.ui.activity.QueryActivity

/**
 * The cancel button of the query page's ad dialog: shows the interstitial for a declined reward ad
 * and cancels the dialog.
 */
class QueryDialogCancelListener(private val activity: QueryActivity, private val dialog: Dialog?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.rewardCloseAd.show(EmptyAction)
        dialog?.cancel()
    }
}
