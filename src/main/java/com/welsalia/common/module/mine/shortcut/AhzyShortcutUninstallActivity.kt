package com.welsalia.common.module.mine.shortcut

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.commonsdk.biz.proguard.listener.ActionClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.listeners2.GeneralClickListener
import com.welsalia.common.R

/**
 * The page of the launcher's "uninstall" shortcut: the user can keep the app or go on to the
 * system's uninstall screen.
 */
class AhzyShortcutUninstallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mine_activity_shortcut_uninstall)
        findViewById<android.view.View>(R.id.mine_keep)!!.setOnClickListener(ActionClickListener(this, 1))
        findViewById<android.view.View>(R.id.mine_uninstall)!!.setOnClickListener(GeneralClickListener(this, 1))
    }
}
