/*
 * Handles clicks for a target chosen by the type code: 0 navigates a BaseFragment back, 1 opens
 * the system uninstall screen for this app, and any other code may close a MessageDialog shortly
 * after the click.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseFragment
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.pellalor.qycc.ui.dialog.MessageDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GeneralClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as BaseFragment).goBack()
            1 -> {
                val activity = target as AhzyShortcutUninstallActivity
                // Opens the system uninstall screen for this app
                runCatching {
                    // The "package:" URI with the app's own package name targets this app;
                    // runCatching swallows any failure to start the screen, so the click then does
                    // nothing.
                    val uri = Uri.parse("package:" + activity.packageName)
                    activity.startActivity(Intent("android.intent.action.DELETE", uri))
                }
            }
            else -> {
                val dialog = target as MessageDialog
                // Without autoDismiss the click leaves the dialog open.
                if (dialog.autoDismiss) {
                    // Running in the dialog's lifecycleScope cancels the pending dismiss if the
                    // dialog is destroyed before the 300 ms pass.
                    dialog.lifecycleScope.launch {
                        delay(300L)
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
