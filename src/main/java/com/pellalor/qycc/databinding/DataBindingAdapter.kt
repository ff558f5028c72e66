/*
 * Binding adapters let layout XML attributes drive view state: loading images through Glide,
 * toggling visibility (two of them also require network connectivity), striking through text,
 * offsetting views below the status bar, clipping to rounded corners, setting backgrounds and
 * formatting dates. Each adapter acts only on the view and value it is handed when the bound value
 * changes. The only shared state is the lazily created loadAnimation, and the radius adapter
 * relies on the dp2px extension for its unit conversion.
 */
package com.pellalor.qycc.databinding

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.AhzyApplication
import com.welsalia.common.util.ConnectionUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppHolder
import com.bytedance.sdk.commonsdk.biz.proguard.imageload.ImageLoadDefaults
import com.bytedance.sdk.commonsdk.biz.proguard.imageload.loadWithGlide
import com.hjq.shape.builder.ShapeDrawableBuilderOwner
import com.pellalor.qycc.R
import com.pellalor.qycc.ui.view.HeadBar

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter(value = ["loadImageUrl"])
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url returns without touching the view, so the previously shown image stays.
    url?.let {
        loadWithGlide(imageView, it, ImageLoadDefaults.defaultOptions)
    }
}


@BindingAdapter(value = ["setShapeSolidColor"])
fun setShapeSolidColor(view: View, color: Int) {
    // Views without a shapeDrawableBuilder ignore the color silently.
    if (view is ShapeDrawableBuilderOwner) {
        val shapeDrawableBuilder = view.shapeDrawableBuilder
        shapeDrawableBuilder.solidColor = color
        // Gradient colors are cleared before applying, so only the solid color is set on the
        // builder.
        shapeDrawableBuilder.solidGradientColors = null
        shapeDrawableBuilder.applyToBackground()
    }
}

@BindingAdapter(value = ["bindClickScale"])
fun bindClickScale(view: View, scale: Float) {
    view.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.clearAnimation()
                // The animation scales around the view's centre from full size to scale. With
                // repeatCount 1 and REVERSE, a 200 ms shrink plays and then mirrors back, so scale
                // 0.9 dips to 90% and returns over 400 ms.
                val scaleAnimation = ScaleAnimation(
                    1f, scale, 1f, scale,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnimation.duration = 200
                scaleAnimation.repeatCount = 1
                scaleAnimation.repeatMode = Animation.REVERSE
                v.startAnimation(scaleAnimation)
            }
        }
        // Returning false leaves the touch unconsumed, so the view's normal click handling still
        // runs.
        false
    }
}

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    if (isDel) {
        // Only the strike-through bit is set here or cleared below; all other paint flags are
        // preserved.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * Converts dp to px and adds 0.5 so that a later truncation rounds. The result stays a Float: 8f
 * at density 2.75 gives 22.5f.
 */
fun Float.dp2px() = this * Resources.getSystem().displayMetrics.density + 0.5f

@BindingAdapter(value = ["isInvisible"])
fun invisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter(value = ["isShow"])
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["isShowNotVipAndInOnline"])
fun isShowIfNotVipValidInOnLine(view: View, isShow: Boolean) {
    // Being offline forces GONE whatever isShow says.
    view.visibility = if (ConnectionUtils.isOnline() && isShow) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["isShowOnlyInOnLine"])
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    view.visibility = if (ConnectionUtils.isOnline() && isShow) View.VISIBLE else View.GONE
}

@BindingAdapter(value = ["circleImageUrl"])
fun loadCircleImageUrl(imageView: ImageView, url: String) {
    loadWithGlide(imageView, url) {
        isCircle = true
    }
}

@BindingAdapter(value = ["loadImageRes"])
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView).load(imgResId).into(imageView)
}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    // getIdentifier returns 0 when the platform dimension is absent, which leaves the 24 px
    // fallback.
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var sbHeight = 24
    if (resourceId > 0) sbHeight = view.context.resources.getDimensionPixelSize(resourceId)
    // limit is in dp: limit 10 at density 3 becomes 30 px, so the top margin is the status-bar
    // height plus 30. A limit of 0 adds nothing.
    val limitDp =
        if (limit != 0) (limit * view.context.resources.displayMetrics.density + 0.5f).toInt() else 0
    // The cast throws if the layout params carry no margins. Assigning them back requests a new
    // layout so the margin takes effect.
    val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
    mlp.topMargin = sbHeight + limitDp
    view.layoutParams = mlp
}


@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {
    //部分机型拿不到状态栏高度时使用24px
    val resourceId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var sbHeight = 24
    if (resourceId > 0) sbHeight = view.context.resources.getDimensionPixelSize(resourceId)
    // With sbHeight 72, limit 10 and density 3, the value is (30 + 72 + 0.5).toInt() = 102. The
    // other three paddings are kept.
    val finalHeight =
        if (limit != 0) (limit * view.context.resources.displayMetrics.density + sbHeight + 0.5f).toInt() else sbHeight
    view.setPadding(view.paddingLeft, finalHeight, view.paddingRight, view.paddingBottom)
}

@BindingAdapter(value = ["radius"])
fun View.radius(radius: Float) {
    this.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The outline uses the view's current size each time it is queried, so the corners
            // follow resizes. The radius is treated as dp.
            outline.setRoundRect(0, 0, view.width, view.height, radius.dp2px())
        }
    }
    // Without this flag the outline would only shape shadows and would not clip the content.
    this.clipToOutline = true
}


@BindingAdapter(value = ["bg_res"], requireAll = false)
fun View.setBgRes(@DrawableRes res: Int) {
    this.setBackgroundResource(res)
}

// 扩展加载动画
val loadAnimation: Animation by lazy {
    // The animation is loaded once, on first access, from the application object. The same
    // Animation instance then serves every caller.
    AnimationUtils.loadAnimation(AppHolder.application.value as AhzyApplication, R.anim.rotate_center)
        .apply {
            interpolator = LinearInterpolator()
        }
}

/**
 * 查询结果显示时间
 */
@BindingAdapter(value = ["setDateWithTime"])
fun setDateWithTime(textView: TextView, time: Long) {
    // A new formatter is built per call, so no SimpleDateFormat instance is shared between calls.
    // time is epoch milliseconds, shown in the default time zone.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    textView.text = ("查询时间: " + format.format(Date(time)))
}

/**
 * 查询结果显示时间
 */
@BindingAdapter(value = ["setDateWithoutTime"])
fun setDateWithoutTime(textView: TextView, time: Long) {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    textView.text = (format.format(Date(time)))
}


@BindingAdapter(value = ["setHeadTitle"])
fun setHeadTitle(headBar: HeadBar, title: String) {
    headBar.setTitle { text = title }
}

@BindingAdapter(value = ["setRvAdapter"])
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    // This replaces any adapter the RecyclerView already had.
    recyclerView.adapter = adapter
}
