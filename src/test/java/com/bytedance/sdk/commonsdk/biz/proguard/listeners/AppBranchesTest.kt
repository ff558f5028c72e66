/*
 * Drives the app's own entry points under Robolectric: it runs start-up, opens the query page from
 * the main screen, follows the listeners to the pages they open, then watches the application's
 * lifecycle tracker around a pause. Nothing is started for real; each step builds the next
 * activity from the intent the previous one recorded as started, so the steps must run in the
 * order written. The second test checks both buttons of the shortcut uninstall page.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.mh.AiPresets
import com.bytedance.sdk.commonsdk.biz.proguard.model.VipQaItem
import com.bytedance.sdk.commonsdk.biz.proguard.vipqa.VipServiceQaBinder
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.fragment.VipFragment
import com.welsalia.aiapi.StartUp
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AhzyApplication
import com.welsalia.common.R
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's branches of the merged listeners and runnables, where the app starts them.
 */
@RunWith(RobolectricTestRunner::class)
class AppBranchesTest {

    @Test
    fun queryPageOpensVipAndTheAppGoesToTheBackgroundHalfASecondAfterAPause() {
        val app = RuntimeEnvironment.getApplication() as AhzyApplication
        // The flag is cleared first so the assertion below can only pass if create sets it again.
        AiPresets.initialized = false
        StartUp().create(app)
        assertTrue(AiPresets.initialized)

        val main = launchMain()
        QueryActivity.Launcher.start(main, 1, null)
        // nextStartedActivity hands back the intent the main screen recorded and takes it off the
        // queue, so each intent can be read only once.
        val query = Robolectric.buildActivity(QueryActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val dialog = Dialog(query.get()).apply { show() }
        // With first argument 1 the listener dismisses the dialog it was given and starts the
        // container page hosting VipFragment, as the two assertions below show.
        MultiClickListener(1, query.get(), dialog).onClick(View(query.get()))
        assertFalse(dialog.isShowing)
        assertEquals(VipFragment::class.java.name, shadowOf(query.get()).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))

        // The VIP service's question list opens the question's own page.
        VipServiceQaBinder().onItemClick(View(query.get()), View(query.get()), VipQaItem("怎么退款", "联系客服"))
        val qa = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(query.get()).nextStartedActivity).setup().get()
        assertEquals("怎么退款", qa.findViewById<TextView>(R.id.mine_qa_question)!!.text.toString())

        val tracker = app.activityLifecycle
        // The pause starts a countdown: at 400 ms the tracker still reports the app as resumed,
        // and only after the further 100 ms, 500 ms in all, does it stop.
        query.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(tracker.hasResumed)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(tracker.hasResumed)
        // Resuming sets the flag again at once, without waiting on the looper.
        query.resume()
        assertTrue(tracker.hasResumed)
    }

    @Test
    fun uninstallShortcutPageKeepsTheAppOrOpensTheSystemUninstall() {
        val page = Robolectric.buildActivity(AhzyShortcutUninstallActivity::class.java).setup().get()
        page.findViewById<View>(R.id.mine_uninstall)!!.performClick()
        val uninstall = shadowOf(page).nextStartedActivity
        // The delete intent names this app's own package, and the page stays open until the keep
        // button is pressed.
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:" + page.packageName, uninstall.dataString)
        assertFalse(page.isFinishing)
        page.findViewById<View>(R.id.mine_keep)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
