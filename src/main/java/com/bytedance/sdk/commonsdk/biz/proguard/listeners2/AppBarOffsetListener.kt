/*
 * Enables the fragment's pull-to-refresh only while the app bar is fully expanded (offset 0); any
 * collapse gives a negative offset and disables it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2

import com.welsalia.base.arch.BaseListWithHeaderFragment
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val fragment: BaseListWithHeaderFragment<*, *>) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {
        fragment.getBinding().run {
            refreshLayoutView.isEnabled = verticalOffset >= 0
        }
    }
}
