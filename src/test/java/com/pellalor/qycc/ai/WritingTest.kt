/*
 * Tests the writing tools against a local MakerBackend that reports 2 uses of 5 free ones. The
 * first test checks the ten tool names and opens 周报总结. It expects 3/5 remaining and a toast on
 * empty input, then signs in and writes twice, checking that the second text does not carry the
 * first input. The second test turns on the ad dialog and shows that its watch-ad button leads to
 * the writing page. openTool, signIn and write each build the next activity from the intent the
 * previous page started, since Robolectric does not start activities itself.
 */
package com.pellalor.qycc.ai

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.pellalor.qycc.R
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.waitFor
import com.welsalia.backend.MakerBackend
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.net.AhzyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WritingTest {

    /**
     * With 5 free and 2 used, the page must show 免费次数：3/5 (5 − 2 = 3).
     */
    private val backend = MakerBackend().apply { syncEnabled = true; usedCount = 2; freeCount = 5 }

    @After
    fun close() {
        AuthStorage.clearUser(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
    }

    @Test
    fun toolWritesFromTheInputAndKeepsTheText() {
        val main = start()
        val tools = listOf("SWOT分析法", "周报总结", "面试问题解答", "行业发展", "年终总结", "PPT大纲助手", "发言稿", "工作汇报", "自我介绍", "竞选稿")
        assertTrue(texts(main.window.decorView).containsAll(tools))
        val creation = openTool(main, "周报总结")
        val page = creation.get().window.decorView
        waitFor { "免费次数：3/5" in texts(page) }
        assertTrue("让你写周报不再烦恼" in texts(page))
        // The input is still empty, so creating is refused with a toast before any sign-in is
        // asked for.
        create(creation.get())
        assertEquals("请输入您的需求", ShadowToast.getTextOfLatestToast())

        val input = find(page) { it is EditText } as EditText
        input.setText("销售岗，本周拜访十家客户")
        // Leaves the user signed in and the create button tapped again, so write can read the page
        // that tap started.
        signIn(creation.get())
        val first = write(creation, "内容是：销售岗，本周拜访十家客户")
        // After returning, the Creation page itself shows the whole written text.
        assertTrue(first in texts(page))
        input.setText("行政岗，本周整理档案")
        // Now signed in, the tap goes straight to a writing page with no login step.
        create(creation.get())
        val second = write(creation, "内容是：行政岗，本周整理档案")
        // The second text must not reuse the first input's words.
        assertFalse(second.contains("十家客户"))
        assertTrue(second in texts(page))
    }

    @Test
    fun adDialogLeadsToTheWritingPageThroughTheRewardAd() {
        // In the ONLINE state with ad_dialog on, the create tap inside signIn opens a dialog
        // instead of the writing page.
        backend.appState = "ONLINE"
        backend.adKeys = setOf("ad_dialog", "reward_ad_search")
        val creation = openTool(start(), "发言稿")
        (find(creation.get().window.decorView) { it is EditText } as EditText).setText("年会致辞")
        signIn(creation.get())
        // Lets the dialog posted after sign-in appear before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        click(dialog.window!!.decorView, "观看广告")
        assertFalse(dialog.isShowing)
        write(creation, "内容是：年会致辞")
    }

    private fun start(): Activity {
        AhzyBackend.baseUrl = backend.url
        return launchMain()
    }

    private fun openTool(main: Activity, name: String): ActivityController<FragmentContainerActivity> {
        // Resets the tap guard so opening a tool right after launch is not rejected as a quick
        // repeat.
        ClickGuard.lastClickTime = 0
        click(main.window.decorView, name)
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /**
     * "create" while signed out opens the sign-in page with its channels; WeChat is not installed there,
     * so signs in with QQ and taps "create" again.
     */
    private fun signIn(page: Activity) {
        create(page)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(listOf("WECHAT", "QQ"), started.getStringArrayListExtra("login_channel_list"))
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        click(login.window.decorView, "微信登录")
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        click(login.window.decorView, "QQ登录")
        waitFor { login.isFinishing }
        // Login reports RESULT_OK to the Creation page, which then allows the second create tap.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        create(page)
    }

    /** Reads the writing page until [expected] shows, copies the text, then returns to the Creation page. */
    private fun write(creation: ActivityController<FragmentContainerActivity>, expected: String): String {
        val show = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(creation.get()).nextStartedActivity).setup()
        val result = show.get().findViewById<TextView>(R.id.result)!!
        // Each poll advances the looper 50 ms, so text that arrives in steps can finish appearing.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); expected in result.text }
        click(show.get().window.decorView, "复制")
        assertEquals(result.text.toString(), show.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        show.pause().stop().destroy()
        // Destroys the writing page, then takes the Creation page through its return-to-foreground
        // callbacks, as when the user comes back to it.
        creation.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // The TextView reference still holds its text after its activity is destroyed.
        return result.text.toString()
    }

    private fun create(page: Activity) {
        // Every create resets the guard, because the tests tap this button several times in quick
        // succession.
        ClickGuard.lastClickTime = 0
        click(page.window.decorView, "开始生成")
    }

    private fun click(root: View, text: String) =
        find(root) { it is TextView && it.text == text }!!.let { if (it.isClickable) it else it.parent as View }.performClick()

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /**
     * EditText is a TextView, so typed input counts among the texts too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
