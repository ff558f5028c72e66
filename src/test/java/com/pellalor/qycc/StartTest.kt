/*
 * Launches the app through splash and privacy consent, then gathers the text of every TextView
 * under the main window. It prints the non-empty texts and checks that the three tab labels are
 * among them.
 */
package com.pellalor.qycc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashLeadsToTheMainScreenWithItsTabs() {
        val main = launchMain()
        val texts = texts(main.window.decorView)
        println(texts.filter { it.isNotEmpty() }.joinToString(" | "))
        assertTrue(texts.containsAll(listOf("首页", "职场工具", "我的")))
    }

    /**
     * Walks the view tree depth-first, and a view that is neither a TextView nor a ViewGroup adds
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
