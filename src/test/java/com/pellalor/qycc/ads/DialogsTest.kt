/*
 * Shows the app's dialogs over the main screen and checks their timing on Robolectric's paused
 * main looper, which idle advances by virtual time. The tip dialog shown at launch closes itself
 * within three seconds. MessageDialog with autoDismiss closes shortly after a button tap, and
 * without it closes only on back. LoadingDialog spins until dismissed and stops its animator then.
 */
package com.pellalor.qycc.ads

import android.os.Looper
import android.view.KeyEvent
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.dialog.LoadingDialog
import com.pellalor.qycc.ui.dialog.MessageDialog
import com.rainy.dialog.CommonBindDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * idleFor runs every task due within the given virtual time, and 0 runs only what is due now.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun tipAndMessageDialogsShowAndDismiss() {
        val main = launchMain()
        // single() fails unless exactly one such dialog is on the main screen after launch.
        val tip = main.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        assertTrue(tip.requireDialog().isShowing)
        idle(3000)
        assertFalse(tip.isAdded)

        // autoDismiss is set before show, and the idle afterwards commits the fragment transaction
        // so binding is ready.
        fun show(autoDismiss: Boolean) = MessageDialog().also {
            it.autoDismiss = autoDismiss
            it.show(main.supportFragmentManager, "message")
            idle()
        }
        val message = show(autoDismiss = true)
        with(message.binding) {
            assertEquals(listOf("提示", "这是一段内容", "确定", "取消"), listOf(tvTitle, tvContent, tvPositive, tvNegative).map { it.text.toString() })
            tvPositive.performClick()
        }
        // The dialog is still open 200ms after the tap and gone by 300ms, so the dismissal is
        // delayed by somewhere in between.
        idle(200)
        assertTrue(message.requireDialog().isShowing)
        idle(100)
        assertFalse(message.isAdded)
        // The negative button dismisses it just the same, within 300ms.
        show(autoDismiss = true).apply { binding.tvNegative.performClick(); idle(300); assertFalse(isAdded) }

        // Without autoDismiss the buttons leave it open; the back key still closes it.
        val kept = show(autoDismiss = false)
        kept.binding.tvPositive.performClick()
        kept.binding.tvNegative.performClick()
        idle(1000)
        assertTrue(kept.requireDialog().isShowing)
        // Back has to arrive as a down followed by an up, as a real key press does, for the dialog
        // to treat it as a back press.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            kept.requireDialog().dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        }
        idle()
        assertFalse(kept.isAdded)
    }

    @Test
    fun loadingDialogSpinsUntilDismissed() {
        val main = launchMain()
        val loading = LoadingDialog()
        loading.show(main.supportFragmentManager, "loading")
        // 250ms of virtual time lets the rotation animator move the image away from 0.
        idle(250)
        assertTrue(loading.requireDialog().isShowing)
        assertNotEquals(0f, loading.binding.ivLoading.rotation)
        loading.dismiss()
        idle()
        // Dismissing the dialog also stops its animator, so nothing keeps animating after the
        // dialog is gone.
        assertFalse(loading.animator.isRunning)
        assertFalse(loading.isAdded)
    }
}
