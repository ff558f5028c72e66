/*
 * Data binding adapter for the tintPrimaryColor attribute that tints an ImageView with the theme's
 * colorPrimary when the bound value is true and removes the tint when it is false. If reading the
 * theme throws, the stack trace is printed and the tint is not changed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.m2

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.welsalia.common.R
import kotlin.jvm.JvmStatic

object ImageTintBindings {

    @BindingAdapter("tintPrimaryColor")
    @JvmStatic
    fun applyPrimaryTint(imageView: ImageView, tint: Boolean) {
        if (tint) {
            try {
                // Index 0 of the TypedArray matches the single attribute requested here.
                val typedArray = imageView.context.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
                // Color.GREEN is used only when the theme defines no colorPrimary.
                val color = typedArray.getColor(0, Color.GREEN)
                imageView.imageTintList = ColorStateList.valueOf(color)
                typedArray.recycle()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        } else {
            // Clearing keeps a view bound earlier with true from keeping the primary tint.
            imageView.imageTintList = null
        }
    }
}
