/*
 * Opens content pages of the app, directly or from the main screen, and reads what they display.
 * The knowledge page shows a stored article by id, and for an unknown id it leaves its texts empty
 * and sets no picture. The query page sets its title, hint and backgrounds from its index. Its
 * next button either does nothing or, for the bid kind while audited, opens the bid site in a web
 * page. The patent and trademark pages bind their view models and finish when their back arrow is
 * clicked.
 */
package com.pellalor.qycc.ads

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.KnowledgeActivity
import com.pellalor.qycc.ui.activity.PatentActivity
import com.pellalor.qycc.ui.activity.QuiryAllActivity
import com.pellalor.qycc.ui.activity.TrademarkActivity
import com.pellalor.qycc.viewmodel.PatentViewModel
import com.pellalor.qycc.viewmodel.TrademarkViewModel
import com.pellalor.qycc.waitFor
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest {

    @Test
    fun knowledgeShowsTheArticleOfItsIdAndNothingForAnother() {
        val main = launchMain()
        // The article's title, date and source, then its picture, as the page lays them out.
        fun open(id: Long): Pair<List<String>, ImageView> {
            // The launcher starts the page from main, and the test then builds the recorded intent
            // into a real activity.
            KnowledgeActivity.KnowledgeLauncher.start(main, id)
            val page = Robolectric.buildActivity(KnowledgeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            // The article block is the first child of the root's second child, with the three
            // texts as its first children and the picture as its fourth.
            val article = ((page.binding.root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup
            return (0..2).map { (article.getChildAt(it) as TextView).text.toString() } to article.getChildAt(3) as ImageView
        }
        val (second, secondPicture) = open(2)
        assertEquals(listOf("以开放许可促更多专利“落地生金”", "发布时间：2024-07-24", "来源：中国经济时报 "), second)
        val (fourth, fourthPicture) = open(4)
        assertEquals(listOf("有钱不还、拒不执行？老赖可真“刑”", "发布时间：2024-07-18", "来源：澎湃新闻·澎湃号 "), fourth)
        // Both pictures arrive later than the pages, so they are waited for together once the two
        // pages are open.
        waitFor { secondPicture.drawable != null && fourthPicture.drawable != null }
        // Id 9 matches no article, so the page stays blank rather than failing.
        val (none, nonePicture) = open(9)
        assertEquals(listOf("", "", ""), none)
        assertNull(nonePicture.drawable)
    }

    @Test
    fun queryAllShowsTheKindOfItsIndexAndOpensTheBidSite() {
        fun open(index: Int) = Robolectric.buildActivity(QuiryAllActivity::class.java, Intent().putExtra("queryindex", index)).setup().get()
        // Index 2 selects the trademark kind, which has its own title, hint and two backgrounds.
        val brand = open(2)
        assertEquals("查商标", brand.binding.titleBar.text.toString())
        assertEquals("请输入想要查询的商标", brand.binding.etSearch.hint.toString())
        // Backgrounds are compared by the drawable resource ids they were created from.
        assertEquals(2131231586, shadowOf(brand.binding.quiryRoot.background).createdFromResId)
        assertEquals(2131231587, shadowOf(brand.binding.centerBg.background).createdFromResId)
        // For this kind, the next button starts no activity.
        brand.binding.enterNext.performClick()
        assertNull(shadowOf(brand).nextStartedActivity)

        // While the app is audited no ad is offered: the bid site opens at once.
        AdManager.config.appState = "AUDITING"
        val bid = open(1)
        assertEquals("查投标", bid.binding.titleBar.text.toString())
        assertEquals(2131231588, shadowOf(bid.binding.quiryRoot.background).createdFromResId)
        bid.binding.enterNext.performClick()
        // The container activity is built from the started intent so that its title view and web
        // view can be read.
        val web = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(bid).nextStartedActivity).setup().get()
        assertEquals("查投标", web.findViewById<TextView>(com.welsalia.common.R.id.mine_title)!!.text.toString())
        // The web view's last loaded URL is the bid site, so the fragment loaded the address the
        // intent carried.
        assertEquals("https://www.tianyancha.com/s/toubiao", shadowOf(web.findViewById<WebView>(com.welsalia.common.R.id.mine_web)!!).lastLoadedUrl)
    }

    @Test
    fun patentAndTrademarkPagesBindTheirViewModelsAndCloseByTheirBackArrow() {
        val patent = Robolectric.buildActivity(PatentActivity::class.java).setup().get()
        assertTrue(patent.binding.viewModel is PatentViewModel)
        val trademark = Robolectric.buildActivity(TrademarkActivity::class.java).setup().get()
        assertTrue(trademark.binding.viewModel is TrademarkViewModel)
        // For each page, the back arrow is the first child of the first child of the root, and
        // clicking it finishes the activity.
        for (page in listOf(patent, trademark)) {
            ((page.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
            assertTrue(page.isFinishing)
        }
    }
}
