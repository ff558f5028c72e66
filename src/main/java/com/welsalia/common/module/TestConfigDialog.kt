/*
 * Shows a dialog on the splash activity for picking a channel and an app state on the test
 * channel.
 */
package com.welsalia.common.module

import android.app.Dialog
import android.view.View
import android.widget.RadioGroup
import com.bytedance.sdk.commonsdk.biz.proguard.q2.AppStateRadioListener
import com.bytedance.sdk.commonsdk.biz.proguard.q2.ChannelRadioListener
import com.bytedance.sdk.commonsdk.biz.proguard.q2.TestConfigClickListener
import com.welsalia.common.R
import kotlin.jvm.internal.Ref

/**
 * On the test channel, lets the tester pick the channel and app state to run with before the launch
 * goes on.
 */
object TestConfigDialog {

    @JvmStatic
    fun show(activity: AhzySplashActivity) {
        // Both refs start empty and are shared: each is handed to its radio group's listener and
        // to the confirm listener along with the dialog and the activity.
        val channel = Ref.ObjectRef<String>()
        val appState = Ref.ObjectRef<String>()
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.ads_dialog_test_config)
        // Back presses and outside taps cannot close the dialog, so only its own listeners move
        // things on.
        dialog.setCancelable(false)
        dialog.findViewById<RadioGroup>(R.id.channelRadioGroup)!!.setOnCheckedChangeListener(ChannelRadioListener(channel))
        dialog.findViewById<RadioGroup>(R.id.appStateRadioGroup)!!.setOnCheckedChangeListener(AppStateRadioListener(appState))
        dialog.findViewById<View>(R.id.testConfigConfirm)!!
            .setOnClickListener(TestConfigClickListener(channel, appState, dialog, activity))
        dialog.show()
    }
}
