package com.bytedance.sdk.commonsdk.biz.proguard.imageload

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * How an image loads: the drawables shown while it loads and when it fails, and whether it is cut
 * to a circle.
 */
class ImageLoadOptions(var placeholderResId: Int, var errorResId: Int, var isCircle: Boolean = false)

object ImageLoadDefaults {

    /** A fresh copy of the app's defaults. */
    val defaultOptions: ImageLoadOptions
        get() = PlaceholderResources().let { ImageLoadOptions(it.placeholderResId, it.errorResId, it.enabled) }
}

/**
 * Loads [url] into [imageView] with [options], changed first by [configure].
 */
fun loadWithGlide(
    imageView: ImageView,
    url: String,
    options: ImageLoadOptions = ImageLoadDefaults.defaultOptions,
    configure: ImageLoadOptions.() -> Unit = {}
) {
    options.configure()
    var requestOptions = ImageRequestOptions().placeholder(options.placeholderResId).error(options.errorResId)
    if (options.isCircle) requestOptions = requestOptions.circleCrop()
    Glide.with(imageView).load(url).apply(requestOptions).into(imageView)
}
