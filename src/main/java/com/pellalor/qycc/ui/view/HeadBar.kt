/*
 * Builds a head bar in code: a FrameLayout that holds a back image pinned to the start edge and a
 * bold title centred in the bar. Both child views are public, and LayoutHeadBarBindingImpl reaches
 * the back button through backView to set its click listener. setTitle runs a caller's block
 * against the title view for any further styling.
 */
package com.pellalor.qycc.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pellalor.qycc.R

/**
 * A page's head bar: a back button at the start and a centred title.
 */
class HeadBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val backView = ImageView(context).apply {
        setImageResource(R.drawable.ic_back)
        scaleType = ImageView.ScaleType.CENTER
        contentDescription = "返回"
    }

    val titleView = TextView(context).apply {
        textSize = 17f
        setTextColor(context.getColor(R.color.text_primary))
        setTypeface(typeface, Typeface.BOLD)
    }

    init {
        // Converts 48 dp to pixels: at density 2.0 the back button is 96 px wide, and it fills the
        // bar's height.
        val backSize = (48 * resources.displayMetrics.density).toInt()
        addView(backView, LayoutParams(backSize, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTitle(block: TextView.() -> Unit) {
        titleView.block()
    }
}
