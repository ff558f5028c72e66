/*
 * Tests search history against a local MakerBackend. Searches are kept as chips on the Query page
 * and as rows on Home's recent list and the history page, in the orders each list uses, and they
 * can be deleted one by one or all at once. Signed out, every search and every tap on a saved
 * search leads to sign-in. Signed in, a chip or an empty search starts the result page with its
 * input. With the ad dialog on, the dialog's reward button also leads to the result page.
 * freshInstall runs before and after each test, so no state carries across tests.
 */
package com.pellalor.qycc.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.bytedance.sdk.commonsdk.biz.proguard.mh.ClickGuard
import com.pellalor.qycc.R
import com.pellalor.qycc.data.bean.AiIBean
import com.pellalor.qycc.database.RoomManager
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.LoginActivity
import com.pellalor.qycc.ui.activity.MainActivity
import com.pellalor.qycc.ui.activity.QueryActivity
import com.pellalor.qycc.ui.fragment.HomeFragment
import com.pellalor.qycc.ui.fragment.ShowReSultFragment
import com.pellalor.qycc.waitFor
import com.rainy.dialog.CommonBindDialog
import com.welsalia.backend.MakerBackend
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AdManager
import com.welsalia.common.net.AhzyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QueryHistoryTest {
    /**
     * Field initializers run in declaration order, so this captures the address before the next
     * line points AhzyBackend at the local backend.
     */
    private val defaultUrl = AhzyBackend.baseUrl
    private val backend = MakerBackend().also { AhzyBackend.baseUrl = it.url }

    /** Starts, and leaves the next test, as a fresh install does: no saved searches, no user, no recent tap. */
    @Before
    fun freshInstall() {
        ClickGuard.lastClickTime = 0
        // Closes the database RoomManager holds and drops it, so this test does not reuse the
        // previous test's open database.
        RoomManager.instance?.close()
        RoomManager.instance = null
        AuthStorage.clearUser(RuntimeEnvironment.getApplication())
        // Puts the shared ad settings back to AUDITING with no ad keys; tests that need ads set
        // them through the backend instead.
        AdManager.config.apply { appState = "AUDITING"; adKeys = emptySet() }
    }

    @After
    fun close() {
        backend.close()
        AhzyBackend.baseUrl = defaultUrl
        freshInstall()
    }

    @Test
    fun searchesAreSavedShownAndDeleted() {
        val main = launchMain()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        val query = openQuery(main)
        // The page title is the window's second text, and the search field's hint is checked
        // alongside it.
        assertEquals("企业信息查询" to "请输入企业名称搜索", texts(query.window.decorView)[1] to query.binding.etSearch.hint)

        listOf("甲公司", "乙公司").forEach {
            search(query, it)
            // a signed-out user is sent to sign in
            assertStarted(LoginActivity::class.java.name, query)
        }
        // Chips keep search order, oldest first.
        waitFor { rows(query.binding.rvHistory) == listOf("甲公司", "乙公司") }
        val recent = home.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Home's recent list shows the newest first, with a prefix on each name.
        waitFor { rows(recent) == listOf("公司名称：乙公司", "公司名称：甲公司") }
        assertEquals(View.GONE, home.findViewById<View>(R.id.empty)!!.visibility)
        assertEquals(View.GONE, emptyView(query).visibility)
        // Tapping a saved search while signed out is gated by sign-in, just as searching is.
        recent.getChildAt(0).performClick()
        assertStarted(LoginActivity::class.java.name, main)

        // the history page, from Home's "查看全部"
        viewWithText(home, "查看全部")!!.performClick()
        val history = page(main)
        val historyPage = history.context as FragmentActivity
        // The history page lists searches oldest first, the reverse of Home's order.
        waitFor { rows(history.findViewById(R.id.recyclerView)!!) == listOf("公司名称：甲公司", "公司名称：乙公司") }
        history.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0).performClick()
        assertStarted(LoginActivity::class.java.name, historyPage)
        // the search bar, tapped more than 1.5 s after the last guarded tap, then at once again
        Thread.sleep(1600)
        val searchBar = viewWithText(history, "输入企业名称查询")!!.parent as View
        searchBar.performClick()
        assertStarted(QueryActivity::class.java.name, historyPage)
        searchBar.performClick()
        // Both values sit in one pair so a single assertion checks them.
        assertEquals("不能快速多次点击哦～" to null, ShadowToast.getTextOfLatestToast() to shadowOf(historyPage).nextStartedActivity)

        // delete one chip, then clear all
        (query.binding.rvHistory.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        waitFor { rows(query.binding.rvHistory) == listOf("乙公司") }
        viewWithDescription(query.window.decorView, "清空搜索历史")!!.performClick()
        // Waits on the adapter rather than rows, because the attached child views can lag behind
        // an emptied list.
        waitFor { query.binding.rvHistory.adapter!!.itemCount == 0 }
        // Clearing all on the Query page also brings up Home's empty view.
        waitFor { home.findViewById<View>(R.id.empty)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, emptyView(query).visibility)
    }

    @Test
    fun chipTapPassesTheGateOfASignedInUser() {
        // The reward ad key is on but the dialog key is off, so a signed-in search passes the gate
        // without a dialog.
        backend.appState = "ONLINE"
        backend.adKeys = setOf("reward_ad_search")
        val query = openQuery(launchMain())
        search(query, "甲公司")
        // sign in on the page the gate opens
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(query).nextStartedActivity).setup().get()
        viewWithText(login.window.decorView, "QQ登录")!!.performClick()
        waitFor { login.isFinishing }

        // The search that led to sign-in was still saved, once.
        waitFor { rows(query.binding.rvHistory) == listOf("甲公司") }
        query.binding.rvHistory.getChildAt(0).performClick()
        // Only 甲公司 remains afterwards, so tapping its chip did not add a second row.
        assertEquals("甲公司", resultBean(query).input!!.get())

        // an empty search is saved and goes through the gate like any other
        search(query, "")
        assertEquals("", resultBean(query).input!!.get())
        // The empty search is saved as its own chip after the existing one.
        waitFor { rows(query.binding.rvHistory) == listOf("甲公司", "") }
    }

    @Test
    fun searchWithTheQueryDialogOnGoesOnThroughItsRewardAd() {
        backend.appState = "ONLINE"
        backend.adKeys = setOf("ad_dialog", "reward_ad_search")
        val query = openQuery(launchMain())
        search(query, "甲公司")
        // The dialog is found by the tag it was added with, its class name.
        val dialog = query.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as DialogFragment
        dialog.requireDialog().findViewById<View>(R.id.reward)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("甲公司", resultBean(query).input!!.get())
        // The reward tap both started the result page and removed the dialog.
        assertNull(query.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name))
    }

    private fun openQuery(main: MainActivity): QueryActivity {
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().requireView()
        (viewWithText(home, "企业信息查询")!!.parent as View).performClick()
        return Robolectric.buildActivity(QueryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun page(from: FragmentActivity): View {
        val intent: Intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        // Lets the fragment attach, since requireView throws while it has no view.
        shadowOf(Looper.getMainLooper()).idle()
        return page.supportFragmentManager.fragments.single().requireView()
    }

    /** The user types [text] and presses the keyboard's search key. */
    private fun search(query: QueryActivity, text: String) {
        Thread.sleep(10) // the user's time between two searches
        query.binding.etSearch.setText(text)
        query.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Runs the saving and navigation the search key posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call checks a different start.
     */
    private fun assertStarted(className: String, from: FragmentActivity) =
        assertEquals(className, shadowOf(from).nextStartedActivity.component!!.className)

    /** The query the result page was started with. */
    private fun resultBean(query: QueryActivity): AiIBean {
        val started = shadowOf(query).nextStartedActivity
        assertEquals(ShowReSultFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        return started.getParcelableExtra("Bean")!!
    }

    private fun emptyView(query: QueryActivity) = viewWithText(query.window.decorView, "暂无搜索记录")!!

    /**
     * Counts only the child views attached to the list, not the adapter's items.
     */
    private fun rows(list: RecyclerView): List<String> =
        (0 until list.childCount).map { texts(list.getChildAt(it)).first() }

    /**
     * Matches whole text only and returns the first TextView in depth-first order.
     */
    private fun viewWithText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
        else -> null
    }

    private fun viewWithDescription(view: View, text: String): View? = when {
        view.contentDescription == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithDescription(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
