package com.bytedance.sdk.commonsdk.biz.proguard.pay

import android.app.Dialog
import android.view.View

/**
 * "Paid" in the WeChat pay dialog: the dialog closes and the mini program's answer settles the
 * payment.
 */
class PayConfirmListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
