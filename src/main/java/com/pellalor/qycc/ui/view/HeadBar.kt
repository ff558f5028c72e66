package com.pellalor.qycc.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A page's title bar: a back button at the start and the title in the middle.
 */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
    }

    val titleView = TextView(context).apply { textSize = 17f }

    init {
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(size, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(block: TextView.() -> Unit) = titleView.block()
}
