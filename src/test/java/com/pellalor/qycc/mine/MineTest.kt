/*
 * Tests the Mine tab against a local MakerBackend. Signed out, it checks account settings, the
 * update check and the contact email copy. It then signs in with QQ and starts a VIP purchase that
 * creates one ALIPAY order yet leaves the user not VIP. The second test makes the backend offer a
 * newer version and checks the report form's input rules. The MineViewModel's values are polled so
 * that taps happen only after its loads finish, and click taps the nearest ancestor of a label
 * that has a listener.
 */
package com.pellalor.qycc.mine

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.auth.AuthStorage
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.fragment.MineFragment
import com.pellalor.qycc.viewmodel.MineViewModel
import com.pellalor.qycc.waitFor
import com.welsalia.backend.MakerBackend
import com.welsalia.base.arch.FragmentContainerActivity.Companion.FRAGMENT_CLASS
import com.welsalia.common.AdManager
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private val backend = MakerBackend()

    @Before
    fun pointAtBackend() {
        // Set in @Before so the address is in place before launchMain reads the backend.
        AhzyBackend.baseUrl = backend.url
    }

    @After
    fun close() {
        AuthStorage.clearUser(RuntimeEnvironment.getApplication())
        shadowOf(Looper.getMainLooper()).idle()
        backend.close()
    }

    @Test
    fun mineTabSignsInWithQqAndTheVipPayLeavesTheUserNotVip() {
        val main = launchMain()
        val mine = main.window.decorView
        val model = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().getViewModel() as MineViewModel
        assertTrue(texts(mine).containsAll(listOf("立即登录", "点击头像登录")))

        click(mine, "账号设置")
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        // Until the update check and the contact email have loaded, the next two taps would report
        // nothing.
        waitFor(20000) { model.hasNewVersion.value == false && model.contactEmail.value != null }
        click(mine, "检查更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        click(mine, "联系我们")
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())
        // The copied address must be exactly the one the backend serves.
        assertEquals(backend.contactEmail, main.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        click(mine, "立即登录")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(listOf("WECHAT", "QQ"), started.getStringArrayListExtra("login_channel_list"))
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java, started).setup().get()
        login.findViewById<View>(com.welsalia.common.R.id.mine_login_qq)!!.performClick()
        waitFor(20000) { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // After QQ sign-in the tab shows the backend's first user, and as a regular user.
        waitFor { "用户1" in texts(mine) }
        assertTrue("普通用户" in texts(mine))
        click(mine, "账号设置")
        // Once signed in, account settings opens a page hosting AccountSettingFragment instead of
        // the 未登录 toast.
        assertEquals(AccountSettingFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra(FRAGMENT_CLASS))

        click(mine, "即刻开通")
        val vip = page(shadowOf(main).nextStartedActivity)
        // Every goods name from the backend must be listed before buying.
        waitFor(20000) { texts(vip.window.decorView).containsAll(backend.goods.map { it.name }) }
        click(vip.window.decorView, "立即开通")
        waitFor(20000) { ShadowDialog.getShownDialogs().any { it is AlertDialog && it.isShowing } }
        // Exactly one order exists, and it was made for Alipay.
        assertEquals("ALIPAY", backend.orders.single()["channel"])
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor(20000) { ShadowToast.getTextOfLatestToast() == "暂未查询到会员权益" }
        // Confirming the dialog leads to a lookup that finds no membership, so the user stays not
        // VIP.
        assertFalse(AdManager.isVip(main))
    }

    @Test
    fun mineTabOffersANewerVersionAndTheReportChecksThePhone() {
        // Relies on the app's own version code being below 2, since the tab must then report a
        // newer version.
        backend.latestVersionCode = 2
        backend.latestVersionName = "1.1.0"
        val main = launchMain()
        val model = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().getViewModel() as MineViewModel
        waitFor(20000) { model.hasNewVersion.value == true }
        click(main.window.decorView, "检查更新")
        waitFor(20000) { ShadowDialog.getShownDialogs().any { it.isShowing && "发现新版本 1.1.0" in texts(it.window!!.decorView) } }

        click(main.window.decorView, "举报")
        val report = page(shadowOf(main).nextStartedActivity).window.decorView
        val text = report.findViewById<EditText>(com.pellalor.qycc.R.id.report)!!
        val phone = report.findViewById<EditText>(com.pellalor.qycc.R.id.phone)!!
        click(report, "提交")
        // Empty report text is refused first.
        assertEquals("请输入举报内容~", ShadowToast.getTextOfLatestToast())
        text.setText("虚假信息")
        phone.setText("1380013800")
        click(report, "提交")
        // A 10-digit number, 1380013800, is rejected; the 11-digit 13800138000 below is accepted.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("13800138000")
        click(report, "提交")
        assertEquals("感谢您提供的举报信息~", ShadowToast.getTextOfLatestToast())
        // A successful submit clears both fields.
        assertEquals("", text.text.toString() + phone.text.toString())
    }

    private fun page(intent: Intent): FragmentActivity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()

    /** Taps the view the user sees with [text], as the tap lands on its clickable parent. */
    private fun click(root: View, text: String) {
        // isShown skips labels hidden with their tab or page, so the visible one is tapped.
        var view: View = views(root).first { it is TextView && it.text.toString() == text && it.isShown }
        // Walks up to the nearest ancestor with a listener. Past the decor view the parent is not
        // a View, so the cast fails if nothing in the tree listens.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Lists the root first, then each subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
