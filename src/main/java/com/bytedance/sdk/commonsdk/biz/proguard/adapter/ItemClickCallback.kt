package com.bytedance.sdk.commonsdk.biz.proguard.adapter

import android.view.View

/**
 * A tap on a list row: the row's root view, the view tapped and the row's item.
 */
interface ItemClickCallback<in T> {
    fun onItemClick(itemView: View, view: View, item: T)
}

interface ItemLongClickCallback {
    fun onItemLongClick(itemView: View, view: View)
}
