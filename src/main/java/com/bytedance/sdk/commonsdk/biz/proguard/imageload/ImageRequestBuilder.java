/*
 * Keeps Glide's request chain typed as ImageRequestBuilder. Each override calls the matching
 * RequestBuilder or option method and casts the result back, so callers can chain loading,
 * placeholders, error images, cropping, caching, sizing, priority and listeners without losing
 * this type. ImageRequestManager creates these builders through its as method and passes its own
 * Glide instance and context. Its load, asBitmap and asDrawable overrides then cast what they get
 * back. The class holds no state of its own, and every method adds nothing to the library's
 * behavior.
 */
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
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Glide's request builder of this app's generated API: each override casts its superclass result
 * to ImageRequestBuilder so chained calls keep this type; the cast throws ClassCastException if the
 * superclass returns another type.
 */
@SuppressWarnings("unchecked")
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * The constructor only forwards its arguments. transcodeClass fixes TranscodeType: for
     * example, Bitmap.class comes from asBitmap and Drawable.class from asDrawable.
     */
    public ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The model is stored as given, and Glide picks a loader for its runtime class only when the
     * request starts, so an unsupported model type fails then, not here.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * A transformation set here replaces an earlier one such as centerCrop or circleCrop on this
     * builder, so the last call wins.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * A null string is allowed here, as the Nullable annotation states, and is passed on
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (ImageRequestBuilder<TranscodeType>) super.load(string);
    }

    /**
     * Unlike optionalCircleCrop, this makes the transformation required, so the load fails for a
     * resource type that cannot be cropped instead of skipping the crop.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> circleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Adds to any listeners already registered, where listener would replace them.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> request) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(request);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> error(@DrawableRes int resId) {
        return (ImageRequestBuilder<TranscodeType>) super.error(resId);
    }

    /**
     * Takes a drawable or raw resource id. The boxed Integer allows null, unlike the int overloads
     * of placeholder and error.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer integer) {
        return (ImageRequestBuilder<TranscodeType>) super.load(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int resId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Fixes the decoded size in pixels instead of measuring the target view. For example,
     * override(200, 100) decodes at 200 by 100 whatever the view measures.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Options set in the argument overwrite matching ones set earlier, so order matters:
     * placeholder(a) followed by apply with placeholder b leaves b.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Locks this builder and returns the same object.
     */
    @Override
    @NonNull
    public final ImageRequestBuilder<TranscodeType> lock() {
        // Once locked, a later change throws IllegalStateException unless auto-clone is on, so
        // clone the builder first to derive new requests from it.
        return (ImageRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The copy keeps this runtime class, so the cast holds, and changing it leaves this builder as
     * it was. This lets one base request be reused.
     */
    @Override
    @CheckResult
    public final ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    /**
     * The optional variant skips the crop for resource types it cannot transform instead of
     * failing the load.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    /**
     * Values are kept per Option, so setting the same option twice keeps only the second value.
     */
    @Override
    @CheckResult
    @NonNull
    public final <Y> ImageRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
            @NonNull Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * The key becomes part of the cache key, so changing it makes cached results for the same
     * model miss and load again.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

}
