package com.bytedance.sdk.commonsdk.biz.proguard.mh

/**
 * The time of the last tap that opened a page, shared by the pages that refuse fast repeated taps.
 */
object ClickGuard {
    @JvmField
    var lastClickTime = 0L
}
