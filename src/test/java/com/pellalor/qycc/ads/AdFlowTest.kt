/*
 * Drives the ad flow against a local MakerBackend whose app state and enabled ad keys each test
 * sets. setUp points AhzyBackend at that backend and installs an ad-attribution plugin that
 * records each ad event as a string. tearDown restores the URL, removes the plugin and resets
 * AdManager.config, because that config outlives a single test. One test walks the bid page
 * through its interstitial, reward ad and web page. The other checks that while the app is
 * audited, ads load but never show.
 */
package com.pellalor.qycc.ads

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.pellalor.qycc.data.constant.AdConstants.AdOption
import com.pellalor.qycc.launchMain
import com.pellalor.qycc.ui.activity.QuiryAllActivity
import com.pellalor.qycc.ui.dialog.QueryDialog
import com.pellalor.qycc.ui.fragment.VipFragment
import com.pellalor.qycc.waitFor
import com.welsalia.backend.MakerBackend
import com.welsalia.base.arch.FragmentContainerActivity
import com.welsalia.common.AdManager
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyBackend
import com.welsalia.common.plugin.IGravityEnginePlugin
import com.welsalia.topon.TopOnGlobalCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class AdFlowTest {

    /**
     * Each test instance gets a fresh backend, which tearDown closes.
     */
    private val backend = MakerBackend()
    /**
     * The real URL is captured at construction so tearDown can put it back.
     */
    private val defaultUrl = AhzyBackend.baseUrl
    /** What the ad-attribution plugin hears from the global ad callback. */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        AhzyBackend.baseUrl = backend.url
        // Records take the form "<type> <event>" or "<type> seen <placement>", the strings the
        // waits and counts below match on. Events may be added away from the test thread, which is
        // why the list is synchronized.
        IGravityEnginePlugin.instance = object : IGravityEnginePlugin {
            override fun onAdEvent(adType: TopOnGlobalCallBack.AdType, event: IGravityEnginePlugin.AdEvent) {
                events += "$adType $event"
            }

            override suspend fun onAdImpression(adType: TopOnGlobalCallBack.AdType, adInfo: ATAdInfo) {
                // The placement id ties the impression to its placement, and the waits below use
                // it to know an ad was actually seen.
                events += "$adType seen ${adInfo.placementId}"
            }
        }
    }

    @After
    fun tearDown() {
        backend.close()
        AhzyBackend.baseUrl = defaultUrl
        IGravityEnginePlugin.instance = null
        // AdManager.config is shared across tests, so the app state goes back to AUDITING with no
        // ad keys.
        AdManager.config.apply { appState = "AUDITING"; adKeys = emptySet() }
    }

    @Test
    fun bidPageShowsAnInterstitialAndOpensTheBidSiteAfterTheRewardAd() {
        // ONLINE together with both search ad keys is what lets the interstitial and the reward ad
        // show.
        backend.appState = "ONLINE"
        backend.adKeys = setOf(AdOption.interAdSearchRewardClose, AdOption.rewardAdSearch)
        launchMain()
        // The splash impression marks the end of startup, by which time the interstitial and
        // reward ads have been loaded ahead.
        waitFor { "SPLASH seen YOUR_SPLASH_PLACEMENT_ID" in events }
        assertTrue(events.containsAll(listOf("INTERSTITIAL Load", "REWARD Load", "SPLASH Show")))

        // Index 1 opens the bid kind of the query page, which shows an interstitial as it opens.
        val page = Robolectric.buildActivity(QuiryAllActivity::class.java, Intent().putExtra("queryindex", 1)).setup().get()
        waitFor { "INTERSTITIAL seen YOUR_INTERSTITIAL_PLACEMENT_ID" in events }
        // So far there is exactly one show, the count the decline case below builds on.
        assertEquals(1, events.count { it == "INTERSTITIAL Show" })

        // Each call clicks the page's next button and idles so the dialog fragment is committed,
        // then finds the dialog by its tag. This yields a fresh dialog for every choice tried.
        fun dialog(): QueryDialog {
            page.binding.enterNext.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return page.supportFragmentManager.findFragmentByTag("QueryDialog") as QueryDialog
        }
        dialog().binding.reward.performClick()
        waitFor { "REWARD seen YOUR_REWARD_PLACEMENT_ID" in events }
        assertTrue(events.containsAll(listOf("REWARD Show", "REWARD PlayStart", "REWARD PlayEnd")))
        // After the reward ad plays to its end, the page has started the container activity
        // holding the web fragment, with the bid site's address and title as extras.
        val web = shadowOf(page).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, web.component!!.className)
        assertEquals(WebPageFragment::class.java.name, web.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
        assertEquals("https://www.tianyancha.com/s/toubiao", web.getStringExtra(WebPageFragment.KEY_URL))
        assertEquals("查投标", web.getStringExtra(WebPageFragment.KEY_TITLE))

        // Declining the reward ad shows the interstitial again and opens nothing.
        dialog().binding.cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, events.count { it == "INTERSTITIAL Show" })
        assertNull(shadowOf(page).nextStartedActivity)
        // Its VIP button opens the VIP page instead.
        dialog().binding.vip.performClick()
        // The VIP page opens inside FragmentContainerActivity, named by its fragment class extra.
        assertEquals(VipFragment::class.java.name, shadowOf(page).nextStartedActivity.getStringExtra(FragmentContainerActivity.FRAGMENT_CLASS))
    }

    @Test
    fun noAdShowsWhileTheAppIsAudited() {
        // Unlike the bid test, no ONLINE state is given here, so the home and tab interstitials
        // are enabled while the app stays audited.
        backend.adKeys = setOf(AdOption.interAdHome, AdOption.interAdTab)
        val main = launchMain()
        ((main.binding.ctlTab.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the second tab switches the pager to page 1.
        assertEquals(1, main.binding.vpMain.currentItem)
        // An interstitial was loaded, yet no event ends in Show, so loading continues while
        // audited but showing does not.
        assertTrue("INTERSTITIAL Load" in events)
        assertTrue(events.none { it.endsWith("Show") })
    }
}
