/*
 * A dialog key listener that checks for a back-key down press but acts on nothing and returns
 * false, so every key event goes on to default handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.pellalor.qycc.ui.base.BaseDialog

internal class DialogKeyListener(private val dialog: BaseDialog<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // The back key is not consumed here.
        }
        return false
    }
}
