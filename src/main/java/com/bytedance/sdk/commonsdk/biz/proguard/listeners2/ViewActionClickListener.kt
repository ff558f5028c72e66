/*
 * Dispatches clicks by type code: 0 reloads an activity's view model, 1 closes a payment dialog
 * and reports it as not paid, 2 detaches a DemoEntranceView held in a Ref from its parent, and any
 * other code does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.huifualipay.PayHelper
import com.bytedance.sdk.commonsdk.biz.proguard.entrance.DemoEntranceView
import com.pellalor.qycc.ui.view.HeadBar
import kotlin.jvm.internal.Ref

class ViewActionClickListener(private val target: Any?, private val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as BaseVMActivity<*, *>).getViewModel().reload()
            1 -> {
                // 关闭对话框
                (target as Dialog?)?.dismiss()

                // 清空全局变量
                PayHelper.dialogRef = null
                // 回调支付结果
                PayHelper.payCallback?.invoke(false, "用户确定支付", "3")
                // Clearing the callback after one call keeps a later click from reporting the
                // payment result twice.
                PayHelper.payCallback = null
            }

            2 -> {
                // Remove view from parent
                val ref = target as Ref.ObjectRef<*>
                // If the Ref is empty or the view has no ViewGroup parent, nothing is removed; the
                // cast to View runs only when such a parent exists.
                val parent = (ref.element as DemoEntranceView?)?.parent
                (parent as? ViewGroup)?.removeView(ref.element as View)
            }

            else -> {
                // The head bar click has no action
                target as HeadBar
            }
        }
    }
}
