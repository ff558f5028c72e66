package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.z7.l;

/**
 * Each override casts its superclass result to ImageRequestBuilder so chained calls keep this
 * type; the cast throws ClassCastException if the superclass returns another type.
 */
public final class ImageRequestBuilder<TranscodeType> extends com.bytedance.sdk.commonsdk.biz.proguard.r7.c {
    public ImageRequestBuilder(@NonNull com.bumptech.glide.a glide, @NonNull com.bytedance.sdk.commonsdk.biz.proguard.r7.d requestManager,
            @NonNull Class transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c I(@Nullable com.bytedance.sdk.commonsdk.biz.proguard.u7.a listener) {
        return (ImageRequestBuilder) L(listener);
    }

    /**
     * Calls z with true directly instead of super.y, matching ImageRequestOptions.y.
     */
    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a y(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.g transformation) {
        return (ImageRequestBuilder) z(transformation, true);
    }

    /**
     * A null string is allowed here, as the Nullable annotation states, and is passed on to L
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c K(@Nullable String string) {
        return (ImageRequestBuilder) L(string);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a B() {
        return (ImageRequestBuilder) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c C(@Nullable com.bytedance.sdk.commonsdk.biz.proguard.s8.d request) {
        return (ImageRequestBuilder) super.C(request);
    }

    /**
     * The result is narrowed to ImageRequestBuilder<TranscodeType> through a raw cast, which is
     * unchecked, so callers keep the type parameter without casting themselves.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> g(@DrawableRes int resId) {
        return (ImageRequestBuilder) super.g(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c J(@DrawableRes @Nullable @RawRes Integer integer) {
        return (ImageRequestBuilder) super.J(integer);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> q(@DrawableRes int resId) {
        return (ImageRequestBuilder) super.q(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> e(@NonNull l transformation) {
        return (ImageRequestBuilder) super.e(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> p(int width, int height) {
        return (ImageRequestBuilder) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final ImageRequestBuilder N(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.i8.d transitionOptions) {
        return (ImageRequestBuilder) super.N(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c D_2(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.s8.a requestOptions) {
        return (ImageRequestBuilder) super.D_2(requestOptions);
    }

    /**
     * a does not call super.a; it delegates to D_2, so merging options through either method
     * follows the same path.
     */
    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a a(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.s8.a requestOptions) {
        return (ImageRequestBuilder) super.D_2(requestOptions);
    }

    @Override
    @CheckResult
    public final com.bytedance.sdk.commonsdk.biz.proguard.r7.c F_2() {
        return (ImageRequestBuilder) super.F_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a h(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.h(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a r(@Nullable Drawable drawable) {
        return (ImageRequestBuilder) super.r(drawable);
    }

    /**
     * Sets G on this builder and returns the same object, without the superclass call or cast used
     * by the other overrides.
     */
    @Override
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a j() {
        G = true;
        return this;
    }

    /**
     * c_4 and clone both go through F_2 rather than super.c_4 or super.clone, so all three share
     * one superclass path; keep them in step when changing it.
     */
    @Override
    @CheckResult
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a c_4() {
        return (ImageRequestBuilder) super.F_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a s(@NonNull Priority priority) {
        return (ImageRequestBuilder) super.s(priority);
    }

    @Override
    @CheckResult
    public final Object clone() {
        return (ImageRequestBuilder) super.F_2();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a d(@NonNull Class clazz) {
        return (ImageRequestBuilder) super.d(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a f(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a w() {
        return (ImageRequestBuilder) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a u(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.c option,
            @NonNull Object value) {
        return (ImageRequestBuilder) super.u(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a v(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.b key) {
        return (ImageRequestBuilder) super.v(key);
    }

}
