/*
 * Walks the splash screen's first-run choices. Refusing the privacy dialog closes the splash
 * without going on, and agreeing starts the main screen with clear-top and single-top flags. A
 * later launch then goes straight through without the dialog. With a test config set, agreeing is
 * followed by a dialog that picks the channel and app state, and that choice is applied and saved.
 * tearDown clears the test config from the shared AdManager config.
 */
package com.pellalor.qycc.ads

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import com.bytedance.sdk.commonsdk.biz.proguard.ads.TestConfig
import com.bytedance.sdk.commonsdk.biz.proguard.util.CacheStore
import com.pellalor.qycc.app.MyApplication
import com.pellalor.qycc.ui.activity.MainActivity
import com.pellalor.qycc.ui.activity.SplashActivity
import com.pellalor.qycc.waitFor
import com.welsalia.common.AdManager
import com.welsalia.common.R
import com.welsalia.common.util.ConnectionUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @After
    fun tearDown() {
        AdManager.config.testConfig = null
    }

    /**
     * Each call builds a new splash activity, and agreement given in one is remembered by the
     * next.
     */
    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Waits until the splash has recorded a started activity, then removes and returns that intent
     * so the next check starts from an empty queue.
     */
    private fun mainStartedBy(splash: SplashActivity): Intent {
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun privacyRefusedClosesTheSplashAndOnceAgreedIsNotAskedAgain() {
        val refused = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.disagree)!!.performClick()
        assertTrue(refused.isFinishing)
        // Refusing finishes the splash without starting anything.
        assertNull(shadowOf(refused).nextStartedActivity)

        val agreed = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree)!!.performClick()
        val main = mainStartedBy(agreed)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Clear-top with single-top reuses a main activity already on the stack instead of
        // stacking another one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, main.flags)
        assertTrue(agreed.isFinishing)

        // Counting the shown dialogs before the third launch proves that launch adds none, so
        // consent isn't asked again.
        val shown = ShadowDialog.getShownDialogs().size
        val again = splash()
        assertEquals(MainActivity::class.java.name, mainStartedBy(again).component!!.className)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun testChannelAsksForTheChannelAndAppStateBeforeGoingOn() {
        // A TestConfig of "test" with a null second value makes the splash ask for a channel and
        // app state after consent.
        AdManager.config.testConfig = TestConfig("test", null)
        val splash = splash()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RadioGroup>(R.id.channelRadioGroup)!!.check(R.id.vivoRadioButton)
        dialog.findViewById<RadioGroup>(R.id.appStateRadioGroup)!!.check(R.id.onlineRadioButton)
        dialog.findViewById<View>(R.id.testConfigConfirm)!!.performClick()
        assertEquals(MainActivity::class.java.name, mainStartedBy(splash).component!!.className)
        // The choice takes effect at once: the chosen channel is read back, and the app reports
        // itself online.
        assertEquals("vivo", AdManager.getChannel(MyApplication.getInstance()))
        assertTrue(ConnectionUtils.isOnline())
        // The choice is also stored as JSON in the cache under the key testConfig.
        assertEquals("""{"channel":"vivo","appState":"ONLINE"}""", CacheStore.read(splash, "testConfig"))
    }
}
