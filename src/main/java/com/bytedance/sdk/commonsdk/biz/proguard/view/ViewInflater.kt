/*
 * Inflates a layout using this ViewGroup for layout params, without attaching the result to it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
