package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request manager of this app's generated API: its requests are ImageRequestBuilders and
 * its options ImageRequestOptions.
 */
public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer integer) {
        return (ImageRequestBuilder<Drawable>) super.load(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Drawable> load(@Nullable String url) {
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected final void setRequestOptions(@NonNull RequestOptions options) {
        // Foreign options are copied into this module's options type before being stored.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().apply(options);
        }
        // The superclass stores an auto-cloning copy under its lock; the conversion above runs
        // unsynchronized on the caller's object.
        super.setRequestOptions(options);
    }

    /**
     * Passes glide and context as the constructor's arguments. The casts in load, asBitmap and
     * asDrawable succeed only because the superclass builds them through this method.
     */
    @Override
    @CheckResult
    @NonNull
    public final <ResourceType> ImageRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }
}
