package com.bytedance.sdk.commonsdk.biz.proguard.listener

import android.app.Dialog
import android.view.View

/**
 * Closes [dialog]: type 1 dismisses it, any other type cancels it.
 */
class DialogClickListener(private val dialog: Dialog, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (type == 1) dialog.dismiss() else dialog.cancel()
    }
}
