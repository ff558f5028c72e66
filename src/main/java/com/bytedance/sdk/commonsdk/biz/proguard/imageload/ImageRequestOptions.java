/*
 * Keeps Glide's per-request options typed as ImageRequestOptions, so chains of placeholder, error,
 * priority, size, cropping, caching, decoding and signature calls stay on this type.
 * ImageRequestManager.setRequestOptions turns any other RequestOptions into one of these by
 * applying it to a new instance. Methods add no state. Each passes its argument to the superclass
 * and returns either this instance or, once auto-clone is on, a copy.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request options of this app's generated API: every override narrows its result to
 * ImageRequestOptions by cast, so a superclass call that returns any other type throws
 * ClassCastException.
 */
public final class ImageRequestOptions extends RequestOptions {

    /**
     * The drawable is shown when the load fails. A null drawable is allowed, as the annotation
     * states.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions placeholder(@DrawableRes int resId) {
        return (ImageRequestOptions) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions error(@DrawableRes int resId) {
        return (ImageRequestOptions) super.error(resId);
    }

    /**
     * Sizes are in pixels and replace measuring the target. For example, override(64, 64) decodes
     * at 64 by 64.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    /**
     * A second value for the same Option replaces the first.
     */
    @Override
    @CheckResult
    @NonNull
    public final <Y> ImageRequestOptions set(@NonNull Option<Y> option,
            @NonNull Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    /**
     * The last transformation set wins over earlier crops set on these options.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    /**
     * Unlike centerCrop, the optional variant leaves unsupported resource types untransformed
     * instead of failing them.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    /**
     * Locks these options and returns the same object.
     */
    @Override
    @NonNull
    public final ImageRequestOptions lock() {
        // Any change after this throws IllegalStateException unless auto-clone is enabled.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @NonNull
    public final ImageRequestOptions autoClone() {
        // Locks this instance and marks it so each later change runs on an unlocked copy and
        // returns that copy, leaving this instance unchanged.
        return (ImageRequestOptions) super.autoClone();
    }

    /**
     * The return type is ImageRequestOptions rather than the base type, so
     * ImageRequestManager.setRequestOptions can chain from a new instance without another cast.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    public final ImageRequestOptions clone() {
        // The copy keeps this runtime class, so the cast holds, and it comes back unlocked and
        // free to change.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions decode(@NonNull Class<?> clazz) {
        return (ImageRequestOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions signature(@NonNull Key key) {
        // The key joins the cache key, so a new key makes cached results for the same model miss.
        return (ImageRequestOptions) super.signature(key);
    }
}
