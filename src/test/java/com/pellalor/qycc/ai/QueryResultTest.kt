/*
 * Runs a company search end to end under Robolectric against a local MakerBackend and BotServer.
 * The test opens the search page from the main screen's 企业风险 tile, is sent to sign in, and signs
 * in with QQ. It then searches two companies and reads the bot's answer on each result page. Last,
 * it checks the chat messages kept in ChatMessageDao and that an empty search gives a toast.
 */
package com.pellalor.qycc.ai

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.api.BotServer
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.bytedance.sdk.commonsdk.biz.proguard.q1.ChatMessageDao
import com.pellalor.qycc.R
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.waitFor
import com.welsalia.backend.MakerBackend
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.net.AhzyBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QueryResultTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own pair of
     * servers, which close() shuts down.
     */
    private val backend = MakerBackend()
    private val bot = BotServer()

    @After
    fun close() {
        AuthStorage.clearUser(RuntimeEnvironment.getApplication())
        // Runs the main-thread work still queued before the servers that work may call are closed.
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
        bot.close()
    }

    @Test
    fun searchShowsTheBotAnswerAndKeepsTheMessages() {
        // Both addresses are set before launchMain, so the app under test talks to the local
        // servers.
        AhzyBackend.baseUrl = backend.url
        System.setProperty("qycc.bot.url", bot.url)
        val main = launchMain()
        // A zero last-tap time keeps the guard from rejecting the next tap as too quick after an
        // earlier one.
        ClickGuard.lastClickTime = 0
        // The label is only text inside the tile, so the click goes to its parent.
        find(main.window.decorView) { it is TextView && it.text == "企业风险" }!!.let { it.parent as View }.performClick()
        // Robolectric records started activities instead of running them, so the recorded intent
        // is built into the Query page by hand.
        val query = Robolectric.buildActivity(QueryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val search = query.findViewById<EditText>(R.id.et_search)!!
        search.setText("星河科技有限公司")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Signed out, the search opens the login page instead of a result page.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(query).nextStartedActivity).setup().get()
        find(login.window.decorView) { it is TextView && it.text == "QQ登录" }!!.performClick()
        waitFor { login.isFinishing }

        // The first search ended at sign-in, so it is repeated now that the user is signed in.
        search(query, "星河科技有限公司") { "公司名称是：星河科技有限公司」" in it }
        val shown = search(query, "云帆物流有限公司") { "公司名称是：云帆物流有限公司」" in it }
        // first() takes the flow's current value; runBlocking waits for it on the test thread.
        val kept = runBlocking { KoinJavaComponent.get(ChatMessageDao::class.java).observeLatestMessages().first() }
        assertEquals(2, kept.first().count)
        // single throws unless exactly one kept message has role 1. Its content must begin with
        // the second answer and not mention the first company, so the earlier conversation did not
        // leak into it.
        val answer = kept.single { it.msg.role == 1 }.msg.content!!
        assertTrue(answer.startsWith(shown))
        assertFalse(answer.contains("星河"))

        // An empty search still opens a result page, whose answer stays empty while a toast asks
        // for input.
        search(query, "") { it.isEmpty() }
        assertTrue(ShadowToast.showedToast("请输入消息"))
    }

    /** Searches [text] on the Query page, reads the result page's answer until [shows] holds and copies it. */
    private fun search(query: QueryActivity, text: String, shows: (CharSequence) -> Boolean): String {
        val search = query.findViewById<EditText>(R.id.et_search)!!
        search.setText(text)
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(query).nextStartedActivity).setup()
        val answer = result.get().findViewById<TextView>(R.id.result)!!
        // idleFor moves the looper clock on by 50 ms on each poll, so delayed and streamed updates
        // reach the TextView.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); shows(answer.text) }
        find(result.get().window.decorView) { it is TextView && it.text == "复制" }!!.performClick()
        val copied = result.get().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals(answer.text.toString(), copied)
        result.pause().stop().destroy()
        return copied
    }

    /**
     * Depth-first and parent before children, so it returns the first match in layout order or
     * null when none matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}
