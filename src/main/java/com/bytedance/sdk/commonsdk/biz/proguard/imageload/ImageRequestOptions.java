package com.bytedance.sdk.commonsdk.biz.proguard.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bytedance.sdk.commonsdk.biz.proguard.z7.l;

/**
 * Every override narrows its result to ImageRequestOptions by cast, so a superclass call that
 * returns any other type throws ClassCastException.
 */
public final class ImageRequestOptions extends com.bytedance.sdk.commonsdk.biz.proguard.s8.e {

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a h(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.h(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a r(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a q(@DrawableRes int resId) {
        return (ImageRequestOptions) super.q(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a s(@NonNull Priority priority) {
        return (ImageRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a g(@DrawableRes int resId) {
        return (ImageRequestOptions) super.g(resId);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a p(int width, int height) {
        return (ImageRequestOptions) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a u(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.c option,
            @NonNull Object value) {
        return (ImageRequestOptions) super.u(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a f(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    /**
     * Calls z with true directly instead of super.y; ImageRequestBuilder.y does the same, so keep
     * the two in step.
     */
    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a y(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.g transformation) {
        return (ImageRequestOptions) z(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a e(@NonNull l transformation) {
        return (ImageRequestOptions) super.e(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a B() {
        return (ImageRequestOptions) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a n() {
        return (ImageRequestOptions) super.n();
    }

    /**
     * Unlike the other overrides, this neither calls the superclass nor casts: it sets G on this
     * instance and returns the same object.
     */
    @Override
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a j() {
        G = true;
        return this;
    }

    @Override
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a b() {
        return (ImageRequestOptions) super.b();
    }

    /**
     * The return type is ImageRequestOptions rather than the base type, so ImageRequestManager.q
     * can chain from a new instance without another cast.
     */
    @Override
    @CheckResult
    @NonNull
    public final ImageRequestOptions a(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.s8.a<?> o) {
        return (ImageRequestOptions) super.a(o);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a w() {
        return (ImageRequestOptions) super.w();
    }

    /**
     * c_4 and clone both go through super.c_4, never super.clone; a change to one should be
     * mirrored in the other.
     */
    @Override
    @CheckResult
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a c_4() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    public final Object clone() {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a d(@NonNull Class clazz) {
        return (ImageRequestOptions) super.d(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.bytedance.sdk.commonsdk.biz.proguard.s8.a v(@NonNull com.bytedance.sdk.commonsdk.biz.proguard.w7.b key) {
        return (ImageRequestOptions) super.v(key);
    }
}
