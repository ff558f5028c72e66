package com.welsalia.huifuwepay.databinding

import android.view.View
import com.welsalia.common.databinding.PlainBinding
import com.welsalia.huifuwepay.R

/**
 * The "paying in WeChat" dialog: its cancel and "paid" buttons.
 */
class HuifuPayDialogBinding(root: View) : PlainBinding(root) {

    private val cancel: View = root.findViewById<View>(R.id.huifu_pay_cancel)!!

    private val confirm: View = root.findViewById<View>(R.id.huifu_pay_confirm)!!

    var onClickCancel: View.OnClickListener? = null
        set(value) {
            field = value
            cancel.setOnClickListener(value)
        }

    var onClickConfirm: View.OnClickListener? = null
        set(value) {
            field = value
            confirm.setOnClickListener(value)
        }
}
