/*
 * A Glide target that sets the loaded drawable on an ImageView, with setResource made public and
 * final while still only delegating.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public final class ImageViewDrawableTarget extends DrawableImageViewTarget {

    public ImageViewDrawableTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void setResource(Drawable drawable) {
        super.setResource(drawable);
    }

}
