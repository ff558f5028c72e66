package com.welsalia.huifualipay

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.ViewActionClickListener
import com.welsalia.common.PayCallback

/**
 * Alipay through Huifu: the order's pay page opens in Alipay, and a dialog waits for the user to
 * come back and say it is paid (code "3") or cancel (code "6001").
 */
object PayHelper {

    var dialogRef: Dialog? = null

    var payCallback: PayCallback? = null

    fun pay(activity: FragmentActivity, payUrl: String, callback: PayCallback) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
        } catch (e: Exception) {
            return callback(false, "请先安装支付宝", "4000")
        }
        payCallback = callback
        val dialog = AlertDialog.Builder(activity)
            .setTitle("支付确认")
            .setMessage("请在支付宝完成支付后点击“已完成支付”")
            .setCancelable(false)
            .setPositiveButton("已完成支付", null)
            .setNegativeButton("取消") { _, _ ->
                dialogRef = null
                payCallback?.invoke(false, "用户取消", "6001")
                payCallback = null
            }
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(ViewActionClickListener(dialog, 1))
        dialogRef = dialog
    }
}
