/*
 * Binds the pay dialog's two buttons, found by the tags binding_1 and binding_2. The lookups throw
 * if either tag is missing from the layout.
 */
package com.welsalia.huifuwepay.databinding

import android.view.View
import com.welsalia.common.databinding.PlainBinding

/**
 * The "paying in WeChat" dialog: its cancel and "paid" buttons.
 */
class HuifuPayDialogBinding(root: View) : PlainBinding(root) {

    private val cancel: View = root.findViewWithTag<View>("binding_1")!!

    private val confirm: View = root.findViewWithTag<View>("binding_2")!!

    var onClickCancel: View.OnClickListener? = null
        set(value) {
            field = value
            // Each setter hands its listener straight to the button, and setting null removes the
            // button's click listener.
            cancel.setOnClickListener(value)
        }

    var onClickConfirm: View.OnClickListener? = null
        set(value) {
            field = value
            confirm.setOnClickListener(value)
        }
}
