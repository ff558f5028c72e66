package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * The override only forwards to the superclass; it exists to make the method final here.
 */
public final class ImageViewDrawableTarget extends com.bytedance.sdk.commonsdk.biz.proguard.t8.d {

    public ImageViewDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void c(Drawable drawable) {
        super.c(drawable);
    }

}
