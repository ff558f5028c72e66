package com.bytedance.sdk.commonsdk.biz.proguard.entrance

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The floating entrance to the debug pages, laid over an activity's content until it is closed.
 */
class DemoEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
