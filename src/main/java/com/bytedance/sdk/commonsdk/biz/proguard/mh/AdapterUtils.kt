/*
 * Static helpers that let Java code fill a quick adapter and handle its row taps.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.mh

import com.chad.library.adapter.base.BaseQuickAdapter

object AdapterUtils {

    @JvmStatic
    fun <T> setItems(adapter: BaseQuickAdapter<T, *>, items: List<T>?) {
        adapter.setList(items)
    }

    @JvmStatic
    fun setOnItemClick(adapter: BaseQuickAdapter<*, *>, onClick: (Int) -> Unit) {
        // Only the tapped position is forwarded; the adapter and view arguments are dropped.
        adapter.setOnItemClickListener { _, _, position -> onClick(position) }
    }
}
