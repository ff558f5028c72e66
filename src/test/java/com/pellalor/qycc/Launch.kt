package com.pellalor.qycc

import android.app.Dialog
import android.os.Looper
import android.view.View
import com.pellalor.qycc.ui.activity.MainActivity
import com.pellalor.qycc.ui.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the main looper until [condition] holds: network answers arrive on other threads and are
 * handed to the main thread.
 */
fun waitFor(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * Starts the app as its user does: the launcher activity, the privacy dialog agreed to, then the
 * main screen it opens.
 */
fun launchMain(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val privacy: Dialog = ShadowDialog.getLatestDialog()
    privacy.findViewById<View>(R.id.agree)!!.performClick()
    waitFor { shadowOf(splash).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }
}
